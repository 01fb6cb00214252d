/*
 * Singleton VPN state listener. It calls h_2.D("vpn_active", …) with true only when the reported
 * state is t2.CONNECTED, and it ignores errors.
 */
package com.dralalin.HotSaxVideo;

import j.b.j.n.n_2;
import j.b.j.w.t2;
import j.f.e.s.f0.h_2;

public class VpnSdkListener implements j.b.j.l.a {

    public static final VpnSdkListener INSTANCE = new VpnSdkListener();

    @Override
    public void a(n_2 error) {
    }

    @Override
    public void b(Object state) {
        h_2.D("vpn_active", state == t2.CONNECTED);
    }
}
