// Stands in for the VPN SDK's entry point: transport configs and the VPN state listeners.
package j.b;

import android.content.Context;

import j.b.g.e6;

import java.util.LinkedHashSet;
import java.util.Set;

public class a {

    public static final Set<j.b.j.l.a> listeners = new LinkedHashSet<>();

    public static e6 n() {
        return new e6();
    }

    public static e6 w() {
        return new e6();
    }

    public static e6 x() {
        return new e6();
    }

    public static void r(Context context, j.b.j.l.a listener) {
        listeners.add(listener);
    }
}
