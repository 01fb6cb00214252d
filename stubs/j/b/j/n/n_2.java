// Stands in for the VPN SDK's exception.
package j.b.j.n;

public class n_2 extends Exception {

    public n_2(String message) {
        super(message);
    }
}
