// Stands in for the VPN SDK's setup: transports, the client and the VPN's current state.
package j.b.g;

import com.anchorfree.partner.api.ClientInfo;

import java.util.List;

public class f6 {

    private static g6 client;

    public static void e(List<e6> transports, j.b.j.l.b callback) {
        callback.b();
    }

    public static void b() {
    }

    public static g6 c(ClientInfo clientInfo) {
        client = new g6(clientInfo);
        return client;
    }

    public static void d(j.b.j.l.a callback) {
        callback.b(client.a().state);
    }
}
