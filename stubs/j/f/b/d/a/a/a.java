// Stands in for Play's app update info.
package j.f.b.d.a.a;

public class a {

    public final boolean updateAvailable;

    public a(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }
}
