// Stands in for the toast library: plain Toasts; its configuration has only defaults.
package l.a.a;

import android.content.Context;
import android.widget.Toast;

public class b {

    public static Toast b(Context context, CharSequence text, int duration, boolean withIcon) {
        return Toast.makeText(context, text, duration);
    }

    public static class a {

        public static a b() {
            return new a();
        }

        public void a() {
        }
    }
}
