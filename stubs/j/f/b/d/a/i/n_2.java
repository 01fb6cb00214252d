// Stands in for Play Core's task source: its task a is done once the result is set.
package j.f.b.d.a.i;

public class n_2<T> {

    public final r_2<T> a = new r_2<>();

    public void setResult(T result) {
        a.result = result;
        a.done = true;
        a.d();
    }
}
