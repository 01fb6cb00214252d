// Stands in for the VPN SDK's VPN: its state is kept in memory; it fails only when a test sets failure.
package j.b.g;

import android.os.Handler;
import android.os.Looper;

import j.b.j.l.b;
import j.b.j.n.n_2;
import j.b.j.w.t2;

public class t3 {

    public t2 state = t2.IDLE;
    public String failure;

    public void a(String reason, b callback) {
        change(t2.CONNECTED, callback);
    }

    public void b(String reason, b callback) {
        change(t2.IDLE, callback);
    }

    private void change(t2 next, b callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) {
                callback.a(new n_2(failure));
                return;
            }
            state = next;
            for (j.b.j.l.a listener : j.b.a.listeners)
                listener.b(next);
            callback.b();
        });
    }
}
