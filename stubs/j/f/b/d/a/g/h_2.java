// Stands in for Play Core's review service: it runs a request at once and logs to Log.
package j.f.b.d.a.g;

import android.content.Context;
import android.util.Log;

public class h_2 {

    public static final Logger c = new Logger();
    public final Connection a = new Connection();
    public final String b;

    public h_2(Context context) {
        b = context.getPackageName();
    }

    public static class Connection {

        public void b(Runnable request) {
            request.run();
        }
    }

    public static class Logger {

        public void a(int priority, String format, Object[] args) {
            Log.println(priority, "PlayCore", String.format(format, args));
        }
    }
}
