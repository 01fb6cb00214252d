// Stands in for the VPN SDK's client: the VPN and the sign-in, which always succeeds.
package j.b.g;

import com.anchorfree.partner.api.ClientInfo;

public class g6 {

    private final ClientInfo clientInfo;
    private final t3 vpn = new t3();

    g6(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public t3 a() {
        return vpn;
    }

    public SignIn b() {
        return new SignIn();
    }

    public class SignIn {

        public void b(j.b.j.l.a callback) {
            callback.b(clientInfo);
        }
    }
}
