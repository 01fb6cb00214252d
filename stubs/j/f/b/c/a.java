// Stands in for Play Core's component helper: sets a component's enabled state.
package j.f.b.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a {

    public static void e(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
