// Stands in for Play Core's queued completion listener: it runs on its executor.
package j.f.b.d.a.i;

import java.util.concurrent.Executor;

public class g_2<T> {

    private final Executor executor;
    private final a<T> listener;

    public g_2(Executor executor, a<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(r_2<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
