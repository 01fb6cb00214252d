/*
 * Hosts an in-app web browser whose home page URL carries device and location query parameters,
 * and shows that browser only once a VPN path succeeds. At startup it shows the content directly
 * when `i.a.a.c.x()` is true; otherwise it shows the VPN panel and calls `connectVpn`, whose
 * CONNECTED callback reveals the content and loads the home page. `loadUrl` turns typed text into
 * either an https address or a search query. `BrowserWebViewClient` counts page starts to request
 * a review at the eighth and load an interstitial on every fifth. On stop or destroy, while
 * `h_2.m("vpn_active", false)` is true, `startVpnTimer` arms a countdown held in `MyApplication`
 * that `onRestart` cancels.
 */
package com.dralalin.HotSaxVideo.Activity;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dralalin.HotSaxVideo.MyApplication;
import com.dralalin.HotSaxVideo.R;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import h.b.c.j_2;

import j.b.g.f6;
import j.b.j.w.t2;
import j.f.b.d.a.g.d;
import j.f.b.d.a.g.f;
import j.f.b.d.a.i.e;
import j.f.b.d.a.i.r_2;
import j.f.e.s.f0.h_2;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Implements `InAppUpdateManager.c` so that `onCreate` can register this activity as the update
 * manager's listener through `manager.q`.
 */
public class MainActivity extends j_2 implements InAppUpdateManager.c {


    /**
     * Holds 0, the same value as `Activity.RESULT_CANCELED`, so `onActivityResult` logs a
     * cancelled update flow.
     */
    public static final int NO_RESULT = 0;
    public InAppUpdateManager updateManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LottieAnimationView animationView;
    public ProgressDialog progressDialog;
    public WebView webView;
    public Button unlockSiteButton;
    public ImageButton backButton, forwardButton;
    public ImageButton reloadButton;
    public ImageButton homeButton;
    public ImageButton downloadButton;
    public EditText urlBox;
    public boolean hasLoaded = false;
    public ProgressBar progressBar;
    /**
     * Sixty seconds, counted by `startVpnTimer` in 1000 ms ticks, so the countdown logs about
     * sixty ticks before `onFinish` runs.
     */
    public long vpnTimeoutMillis = 60 * 1000;
    public ConstraintLayout contentLayout;
    public RelativeLayout vpnLayout;
    /**
     * Only ever incremented, so the `== 8` check in `onPageStarted` can fire at most once per
     * activity instance.
     */
    public int pageStartCount = 0;
    /**
     * Reset to 0 each time it reaches 5, unlike `pageStartCount`.
     */
    public int adPageCount = 0;
    /**
     * `onCreate` appends the query string to this field, so it stays without parameters if
     * `getPackageInfo` throws.
     */
    public String homeUrl = "https://portal.example/";
    /**
     * Starts at 0, so the first back press with no history only records the time and never kills
     * the process.
     */
    public long lastBackPressTime;
    public j.f.b.b.a.g0.a rewardedAd;
    public j.f.b.b.a.b0.a interstitialAd;

    @Override
    public void onBackPressed() {
        // Page history takes priority; the exit logic below runs only once the WebView has nothing
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Reached only when there is no page history. Presses 1.5 s apart call AppProcess.kill(); presses
            // 2.5 s apart never do, because every press resets the timestamp.
            if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
                AppProcess.kill();
            }
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Build the home URL with device and location parameters
        try {
            String device_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Looks up this app's own package, so `NameNotFoundException` is not expected; if it
            // were thrown, the catch below leaves `homeUrl` bare.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String version = String.valueOf(pInfo.versionCode);

            homeUrl = homeUrl + "?app=hot+video&version=" + version + "&device=" + device_id + "&adult=true&country=" + h_2.o("country", "United States") + "&ip=" + h_2.o("ip", "0") + "&timezone=" + h_2.o("timezone", "UTC") + "&city=" + h_2.o("city", "") + "&lat=" + h_2.o("lat", "0") + "&lon=" + h_2.o("lon", "0");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        webView = findViewById(R.id.browser);
        backButton = findViewById(R.id.back);
        forwardButton = findViewById(R.id.forword);
        reloadButton = findViewById(R.id.reload);
        homeButton = findViewById(R.id.home);
        downloadButton = findViewById(R.id.download);
        progressBar = findViewById(R.id.progress_bar);
        urlBox = findViewById(R.id.edt_url_box);

        contentLayout = findViewById(R.id.content);
        vpnLayout = findViewById(R.id.ll_vpn);
        unlockSiteButton = findViewById(R.id.btn_unlock_site);
        animationView = findViewById(R.id.animation_view);
        // Installed before any load so that `shouldOverrideUrlLoading` filters every navigation,
        // including the first home page load.
        webView.setWebViewClient(new BrowserWebViewClient());


        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setLongClickable(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setEnableSmoothTransition(true);

        // `setMediaPlaybackRequiresUserGesture` needs API 17, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        }

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setDownloadListener(new BrowserDownloadListener(this));

        findViewById(R.id.btn_exit).setOnClickListener(view -> new ExitDialog(MainActivity.this).show());

        // Lets the user retry after `connectVpn` has hidden the animation and shown this button on
        // failure.
        unlockSiteButton.setOnClickListener(view -> connectVpn());

        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (webView != null) {
                webView.reload();
            }
        });

        homeButton.setOnClickListener(view -> loadUrl(homeUrl));

        reloadButton.setOnClickListener(view -> webView.reload());

        backButton.setOnClickListener(view -> {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        });

        forwardButton.setOnClickListener(view -> {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        });

        downloadButton.setOnClickListener(new DownloadClickListener(this));

        // Acting only on `ACTION_DOWN` keeps one Enter press from loading twice; returning true
        // consumes the key, so no newline reaches the box.
        urlBox.setOnKeyListener((v, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                loadUrl(urlBox.getText().toString());
                return true;
            }
            return false;
        });

        // The `showContent` branch does not load a page itself; the `loadUrl(homeUrl)` at the end
        // of `onCreate` does, on both branches.
        if (i.a.a.c.x()) {
            showContent();
        } else {
            updateVpnView();
        }

        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Please wait..");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        // Flexible in-app update that offers a restart once downloaded
        if (InAppUpdateManager.u == null) {
            InAppUpdateManager.u = new InAppUpdateManager(this, 530);
        }
        InAppUpdateManager manager = InAppUpdateManager.u;
        manager.p = true;
        manager.o = m.a.a.a.a.a.FLEXIBLE;
        manager.m_3 = "An update has just been downloaded.";
        manager.k();
        manager.n = "RESTART";
        manager.k();
        manager.q = this;
        updateManager = manager;

        r_2<j.f.b.d.a.a.a> updateInfo = manager.k.b();
        m.a.a.a.a.b updateCheck = new m.a.a.a.a.b(manager, true);
        updateInfo.c(e.a, updateCheck);

        // Runs even while the VPN panel is showing; `updateVpnView` and the CONNECTED callback
        // load the home page again once the content is shown.
        loadUrl(homeUrl);
    }

    public void loadUrl(String str) {
        // When this check is false, a toast is shown and neither the WebView nor the URL box
        // changes.
        if (!i.a.a.c.v(MainActivity.this, true, false)) {
            l.a.a.b.b(MainActivity.this, "No internet connection..", Toast.LENGTH_LONG, true).show();
            return;
        }

        swipeRefreshLayout.setVisibility(View.VISIBLE);

        String newUrl;
        boolean isUrl = false;
        if (!TextUtils.isEmpty(str)) {
            isUrl = Patterns.WEB_URL.matcher(str).matches();
            if (!isUrl) {
                // Fallback for scheme-bearing text that `WEB_URL` rejects; a parse failure leaves
                // `isUrl` false, so the text is searched instead.
                if (URLUtil.isNetworkUrl(str)) {
                    try {
                        new URL(str);
                        isUrl = true;
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        if (isUrl) {
            if (!str.startsWith("http://") && !str.startsWith("https://"))
                newUrl = "https://" + str;
            else
                newUrl = str;
        } else
            newUrl = String.format("https://portal.example/search?q=%1$s", Uri.encode(str));

        webView.loadUrl(newUrl);
        // The box then shows the normalized URL rather than what was typed.
        urlBox.setText(newUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the update flow started with request code 530 is handled here; other results pass
        // through to `super` alone.
        if (requestCode == 530) {
            if (resultCode == NO_RESULT)
                Log.d("MainActivity", "Update flow failed! Result code: " + resultCode);
        }
    }

    @Override
    public void onDestroy() {
        webView.destroy();

        // Arms the disconnect countdown when the activity goes away with the VPN marked active;
        // the timer is static, so it keeps running after this instance is destroyed.
        if (i.a.a.c.x()) {
            if (h_2.m("vpn_active", false))
                startVpnTimer();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
        // `dialog` is a static on `MyApplication`, so whichever instance is showing is dismissed
        // when this activity pauses.
        if (MyApplication.dialog != null)
            MyApplication.dialog.dismiss();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.d("MainActivity", "onResume: ");
        // Cancels the countdown armed by `onStop`, so returning within `vpnTimeoutMillis` keeps
        // the VPN connected.
        if (MyApplication.vpnTimer != null)
            MyApplication.vpnTimer.cancel();

        // Re-runs the VPN flow when the earlier connection no longer holds, hiding the content
        // until it succeeds.
        if (!i.a.a.c.x()) {
            updateVpnView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Armed on every stop; because `startVpnTimer` cancels any previous timer, a stop followed
        // by destroy still leaves just one countdown.
        if (i.a.a.c.x()) {
            if (h_2.m("vpn_active", false))
                startVpnTimer();
        }
    }

    /**
     * Hides the unlock button and shows the animation while connecting; the failure paths in
     * `connectVpn` reverse both.
     */
    public final void updateVpnView() {
        if (i.a.a.c.x()) {
            showContent();
            loadUrl(homeUrl);
        } else {
            contentLayout.setVisibility(View.GONE);
            vpnLayout.setVisibility(View.VISIBLE);

            unlockSiteButton.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            connectVpn();
        }
    }

    public final void connectVpn() {
        // When this check fails, no connection is attempted and the unlock button is shown for a
        // manual retry.
        if (i.a.a.c.v(MainActivity.this, true, false)) {
            f6.d(new j.b.j.l.a() {
                @Override
                public void a(j.b.j.n.n_2 error) {
                    l.a.a.b.b(MainActivity.this, getString(R.string.activation_error), Toast.LENGTH_SHORT, true).show();
                    animationView.setVisibility(View.GONE);
                    unlockSiteButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void b(Object status) {
                    // Any status other than `t2.CONNECTED` starts a connect call through
                    // `MyApplication.vpnClient`; the `this` passed there is this anonymous
                    // callback, not the activity.
                    if (status == t2.CONNECTED) {
                        showContent();
                        loadUrl(homeUrl);
                    } else {
                        MyApplication.vpnClient.b().b(new VpnConnectCallback(this));
                    }
                }
            });
        } else {
            animationView.setVisibility(View.GONE);
            unlockSiteButton.setVisibility(View.VISIBLE);
        }
    }

    public final void syncUrlBox() {
        // The null check keeps this safe to call before `onCreate` has bound the WebView.
        if (webView != null)
            urlBox.setText(webView.getUrl());
    }

    public final void showContent() {
        vpnLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    public final void startVpnTimer() {
        // Only one countdown lives in the shared static field; an earlier one is cancelled so two
        // timers never both fire `onFinish`.
        if (MyApplication.vpnTimer != null) {
            MyApplication.vpnTimer.cancel();
            MyApplication.vpnTimer = null;
        }

        MyApplication.vpnTimer = new CountDownTimer(vpnTimeoutMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("MainActivity", "onTick: " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // On success, `onFinish` clears the `"vpn_active"` flag through `h_2.D` before
                // finishing the activity. On error, it only shows a toast and leaves the flag set.
                MyApplication.vpnClient.a().b("m_ui", new j.b.j.l.b() {
                    @Override
                    public void a(j.b.j.n.n_2 error) {
                        Log.d("MainActivity", "error: " + error.getMessage());
                        l.a.a.b.b(MainActivity.this, getString(R.string.something_is_wrong_please_try_again), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void b() {
                        h_2.D("vpn_active", false);
                        Log.d("MainActivity", "complete: disconnect vpn");
                        MainActivity.this.finish();
                    }
                });
            }
        }.start();
    }

    public class BrowserWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("MainActivity", "12345: " + homeUrl);

            // Stops the spinner started by the pull-to-refresh listener once the reloaded page
            // finishes.
            if (swipeRefreshLayout.l) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // The enabled or disabled arrow icons reflect history after each load; `onPageStarted`
            // refreshes only the forward arrow.
            if (webView.canGoForward()) {
                forwardButton.setImageResource(R.drawable.ic_outline_arrow_forward_ios_24);
            } else {
                forwardButton.setImageResource(R.drawable.ic_outline_arrow_forward_disable_ios_24);
            }

            if (webView.canGoBack()) {
                backButton.setImageResource(R.drawable.ic_outline_arrow_back_ios_24);
            } else {
                backButton.setImageResource(R.drawable.ic_outline_arrow_back_disable_ios_24);
            }
        }

        @Override
        public void onPageStarted(final WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.d("MainActivity", "12345: " + homeUrl);

            // Counts page starts, not user navigations, so reloads and redirects that start a page
            // each advance both counters.
            pageStartCount++;
            adPageCount++;
            if (pageStartCount == 8 && !h_2.m("is_review", false)) {
                // Enables that named component of this app before the review request that follows.
                ComponentName component = new ComponentName(MainActivity.this.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
                j.f.b.c.a.e(getPackageManager(), component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
                Context applicationContext = MainActivity.this.getApplicationContext();
                Context reviewContext;
                // Falls back to the activity when no application context is available.
                if (applicationContext == null) {
                    reviewContext = MainActivity.this;
                } else {
                    reviewContext = applicationContext;
                }

                // Request the in-app review flow and continue in the listener once it completes
                d reviewManager = new d(new j.f.b.d.a.g.h_2(reviewContext));
                j.f.b.d.a.g.h_2 reviewService = reviewManager.a;
                j.f.b.d.a.g.h_2.c.a(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.b});
                j.f.b.d.a.i.n_2 taskSource = new j.f.b.d.a.i.n_2<>();
                reviewService.a.b(new f(reviewService, taskSource, taskSource));
                r_2 request = taskSource.a;
                // `ReviewCompleteListener` receives `reviewManager` to continue the flow once the
                // request task completes.
                ReviewCompleteListener listener = new ReviewCompleteListener(MainActivity.this, reviewManager);
                request.b.a(new j.f.b.d.a.i.g_2<>(e.a, listener));
                request.d();
            }

            // Load an interstitial ad on every fifth page
            if (adPageCount == 5) {
                // Resetting here makes the load happen on the 5th, 10th, 15th page start, and so
                // on.
                adPageCount = 0;

                j.f.b.b.a.f.a requestBuilder = new j.f.b.b.a.f.a();
                j.f.b.b.a.b0.a.a(MainActivity.this, "ca-app-pub-0000000000000000/0000000000", new j.f.b.b.a.f(requestBuilder), new InterstitialCallback(MainActivity.this));
            }

            if (webView.canGoForward()) {
                forwardButton.setImageResource(R.drawable.ic_outline_arrow_forward_ios_24);
            } else {
                forwardButton.setImageResource(R.drawable.ic_outline_arrow_forward_disable_ios_24);
            }

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        /**
         * Returns false, letting the WebView load, only when the host equals the home page's host.
         * Play Store links are handed to the Play Store app and everything else is blocked by
         * returning true. URLs that `java.net.URL` cannot parse, such as custom schemes, also end
         * at the final `return true`.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.d("MainActivity", "shouldOverrideUrlLoading: " + url);
            Log.d("MainActivity", "12345: " + homeUrl);

            try {
                URL uri = new URL(url);
                Log.d("123456", "host: " + uri.getHost());
                if (uri.getHost().equals("portal.example")) {
                    return false;
                }

                if (uri.getHost().equals("play.google.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                }

                return true;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            return true;
        }
    }
}
