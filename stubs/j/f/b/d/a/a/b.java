// Stands in for Play's app update manager and the Play Store: no update unless a test offers one.
package j.f.b.d.a.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import j.f.b.d.a.i.n_2;
import j.f.b.d.a.i.r_2;

public class b {

    public static int offeredVersionCode;
    public boolean completed;
    private final Context context;

    public b(Context context) {
        this.context = context;
    }

    public r_2<a> b() {
        int installed;
        try {
            installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            installed = Integer.MAX_VALUE;
        }
        n_2<a> source = new n_2<>();
        source.setResult(new a(offeredVersionCode > installed));
        return source.a;
    }

    public void startFlexibleUpdate(Runnable onDownloaded) {
        new Handler(Looper.getMainLooper()).post(onDownloaded);
    }

    /**
     * Only sets a flag here, whereas Play's completeUpdate installs the downloaded update and
     * restarts the app.
     */
    public void completeUpdate() {
        completed = true;
    }
}
