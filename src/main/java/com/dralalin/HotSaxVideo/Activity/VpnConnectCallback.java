/*
 * Chains two VPN steps for one caller. The value delivered to b(Object) triggers a("m_ui", this)
 * on MyApplication.vpnClient.a(), with this object as the completion callback. That completion
 * reports t2.CONNECTED to the wrapped callback, and errors pass straight through to it.
 */
package com.dralalin.HotSaxVideo.Activity;

import com.dralalin.HotSaxVideo.MyApplication;

import j.b.j.l.a;
import j.b.j.l.b;
import j.b.j.n.n_2;
import j.b.j.w.t2;

public class VpnConnectCallback implements a, b {

    public final a callback;

    public VpnConnectCallback(a callback) {
        this.callback = callback;
    }

    @Override
    public void a(n_2 error) {
        callback.a(error);
    }

    @Override
    public void b(Object user) {
        MyApplication.vpnClient.a().a("m_ui", this);
    }

    @Override
    public void b() {
        callback.b(t2.CONNECTED);
    }
}
