// Stands in for the ads SDK's app-open ad (a service, not rebuilt): shown as a plain dialog.
package j.f.b.b.a.a0;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import j.f.b.b.a.AdLoadCallback;
import j.f.b.b.a.f;

public class a {

    public static void a(Context context, String unitId, f request, AdLoadCallback<a> callback) {
        callback.onAdLoaded(new a());
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage("App-open ad").show();
    }
}
