// Stands in for the VPN SDK's completion callback; a_4 does nothing.
package j.b.j.l;

import j.b.j.n.n_2;

public interface b {

    b a_4 = new b() {
        @Override
        public void a(n_2 error) {
        }

        @Override
        public void b() {
        }
    };

    void a(n_2 error);

    void b();
}
