// Stands in for Play Core's task: the listeners queued in b run once it is done.
package j.f.b.d.a.i;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class r_2<T> {

    public final Queue b = new Queue();
    public T result;
    boolean done;

    public r_2<T> c(Executor executor, Consumer<T> listener) {
        b.a(new g_2<>(executor, task -> listener.accept(task.result)));
        d();
        return this;
    }

    public void d() {
        if (!done)
            return;
        for (g_2<T> listener : b)
            listener.run(this);
        b.clear();
    }

    public class Queue extends ArrayList<g_2<T>> {

        public void a(g_2<T> listener) {
            add(listener);
        }
    }
}
