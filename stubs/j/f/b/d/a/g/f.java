// Stands in for Play Core's review request: the Play Store stand-in answers it with review info.
package j.f.b.d.a.g;

import j.f.b.d.a.i.n_2;

public class f implements Runnable {

    private final n_2<b> source;

    public f(h_2 service, n_2<b> source, n_2<b> listenerSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.setResult(new b());
    }
}
