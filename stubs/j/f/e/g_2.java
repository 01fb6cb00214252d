// Stands in for Firebase's app (a service, not rebuilt): e(Context) starts it for the application.
package j.f.e;

import android.content.Context;

public class g_2 {

    public static Context context;

    public static void e(Context context) {
        g_2.context = context.getApplicationContext();
    }
}
