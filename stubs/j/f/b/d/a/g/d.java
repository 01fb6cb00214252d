// Stands in for Play Core's review manager: the review flow completes without showing anything.
package j.f.b.d.a.g;

import android.app.Activity;

import j.f.b.d.a.i.n_2;
import j.f.b.d.a.i.r_2;

public class d {

    public final h_2 a;

    public d(h_2 a) {
        this.a = a;
    }

    public r_2<Void> launchReviewFlow(Activity activity, b reviewInfo) {
        n_2<Void> source = new n_2<>();
        source.setResult(null);
        return source.a;
    }
}
