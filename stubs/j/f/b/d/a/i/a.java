// Stands in for Play Core's task completion listener.
package j.f.b.d.a.i;

public interface a<T> {

    void a(r_2<T> task);
}
