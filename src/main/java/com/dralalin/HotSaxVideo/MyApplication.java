/*
 * Sets up the process before any activity runs. It initializes Firebase, assigns `h_2.a_4` a
 * private SharedPreferences file named after the package, builds the VPN client, and prepares
 * WebView before constructing `AppOpenManager`. Its static fields are shared with `MainActivity`,
 * which arms and cancels `vpnTimer`, uses `vpnClient` to connect and disconnect, and dismisses
 * `dialog` on pause.
 */
package com.dralalin.HotSaxVideo;

import android.app.Application;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.webkit.WebView;

import com.anchorfree.partner.api.ClientInfo;
import com.dralalin.HotSaxVideo.AdManager.AppOpenManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import i.a.a.e;

import j.b.g.e6;
import j.b.g.f6;
import j.b.g.g6;
import j.f.e.g_2;
import j.f.e.s.f0.h_2;

import java.util.ArrayList;

import l.a.a.b;

public class MyApplication extends Application {

    /**
     * Static so that a countdown armed in `MainActivity.onStop` or `onDestroy` outlives that
     * activity and can still be cancelled by a later `onRestart`.
     */
    public static CountDownTimer vpnTimer;
    public static g6 vpnClient;
    public static e dialog;

    @Override
    public void onCreate() {
        super.onCreate();
        g_2.e(this);

        FirebaseAnalytics.getInstance(MyApplication.this);

        String packageName = getPackageName();
        // Whichever branch is taken, the file name is the package name followed by `_preferences`.
        h_2.a_4 = getSharedPreferences((TextUtils.isEmpty(packageName) ? getPackageName() : packageName)
                + "_preferences", MODE_PRIVATE);

        b.a.b().a();
        initVpnClient();
        setupWebView();
        new AppOpenManager(this);
    }

    public final void setupWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            String packageName = getPackageName();
            // Since Android P, processes of one app cannot share a WebView data directory. Any
            // process other than the main one therefore gets its own suffix, which must be set
            // before that process uses a WebView.
            if (!packageName.equals(processName))
                WebView.setDataDirectorySuffix(processName);
        }

        j.b.a.r(this, VpnSdkListener.INSTANCE);
    }

    public final void initVpnClient() {

        ArrayList<e6> services = new ArrayList<>();
        services.add(j.b.a.n());
        services.add(j.b.a.w());
        services.add(j.b.a.x());

        f6.e(services, j.b.j.l.b.a_4);

        ClientInfo clientInfo = ClientInfo.newBuilder()
                .a("https://backend.northghost.com/")
                .c("YOUR_CARRIER_ID")
                .b();

        f6.b();
        // Created once per process; `MainActivity` reaches it only through this static field.
        vpnClient = f6.c(clientInfo);
    }

}
