// Stands in for the VPN SDK's callback: an error, or a value.
package j.b.j.l;

import j.b.j.n.n_2;

public interface a {

    void a(n_2 error);

    void b(Object value);
}
