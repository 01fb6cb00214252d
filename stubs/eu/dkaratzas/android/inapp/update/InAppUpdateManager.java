// Stands in for the update library's manager; its notice is a plain dialog, as no Snackbar is served.
package eu.dkaratzas.android.inapp.update;

import android.app.Activity;
import android.app.AlertDialog;

public class InAppUpdateManager {

    public static InAppUpdateManager u;
    public boolean p;
    public m.a.a.a.a.a o;
    public String m_3;
    public String n;
    public c q;
    public final j.f.b.d.a.a.b k;
    public AlertDialog notice;
    private final Activity activity;

    public InAppUpdateManager(Activity activity, int requestCode) {
        this.activity = activity;
        k = new j.f.b.d.a.a.b(activity);
    }

    public void k() {
        notice = new AlertDialog.Builder(activity).setMessage(m_3)
                .setPositiveButton(n, (dialog, which) -> k.completeUpdate()).create();
    }

    public interface c {
    }
}
