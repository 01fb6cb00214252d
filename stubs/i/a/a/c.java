// Stands in for the network helper: a VPN interface that is up, and a connected network.
package i.a.a;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Checks for an up tun or ppp interface, and for a connected active network.
 */
public class c {

    public static boolean x() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
                if (networkInterface.isUp() && networkInterface.getName().matches("(tun|ppp).*"))
                    return true;
        } catch (SocketException ignored) {
        }
        return false;
    }

    public static boolean v(Context context, boolean a, boolean b) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
