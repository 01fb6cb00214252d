/*
 * Robolectric tests that drive MainActivity through its VPN panel and connection, the VPN
 * countdown, URL box handling, browser buttons and links, back-key exit, the exit dialog,
 * downloads, progress, in-app update, the review prompt and ads. Helpers build and idle the
 * activity, type into the URL box, fire page starts and cut the network. Several tests change
 * static state, such as the VPN object's failure, InAppUpdateManager.u and the offered version
 * code, and reset part of it themselves.
 */
package com.dralalin.HotSaxVideo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.*;
import android.os.Process;
import android.view.*;

import com.dralalin.HotSaxVideo.Activity.MainActivity;

import eu.dkaratzas.android.inapp.update.InAppUpdateManager;

import j.b.g.t3;
import j.f.e.s.f0.h_2;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Moves the main looper's clock forward by millis and runs every task due by then; idle(0)
     * runs only tasks already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * setup runs create through visible. Draining due tasks afterwards lets posted VPN callbacks
     * finish before a test inspects the activity.
     */
    static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(0);
        return controller;
    }

    /**
     * The VPN object behind MyApplication.vpnClient. Tests set its failure field so that the next
     * state change fails.
     */
    static t3 vpn() {
        return MyApplication.vpnClient.a();
    }

    /**
     * Returns the last URL the WebView was asked to load. If Enter loaded nothing, this is still
     * the previous URL.
     */
    static String enter(MainActivity activity, String text) {
        activity.urlBox.setText(text);
        activity.urlBox.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    /**
     * Each call passes an empty URL to the WebView client's onPageStarted. The review and
     * interstitial tests count on these calls.
     */
    static void pageStarts(MainActivity activity, int count) {
        for (int i = 0; i < count; i++)
            shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "", null);
        idle(0);
    }

    /**
     * With no active network info, a fresh activity and the URL box see the device as offline.
     */
    static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Fails unless the most recent AlertDialog shows exactly this message.
     */
    static AlertDialog lastDialog(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        return dialog;
    }

    /**
     * Only create runs before the first check, so the animation view can be inspected before
     * start. In the regex, ? and + are escaped but the dots are not, so each dot matches any
     * character; device may be anything, and city must be the Berlin stored above.
     */
    @Test
    public void launchShowsVpnPanelThenOpensHomeUrlOnceConnected() {
        h_2.a_4.edit().putString("city", "Berlin").commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        controller.start().resume();
        idle(0);
        assertEquals(View.GONE, activity.vpnLayout.getVisibility());
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().matches("https://portal.example/\\?app=hot\\+video&version=1&device=.*"
                + "&country=United States&ip=0&timezone=UTC&city=Berlin&lat=0&lon=0"));
        // Both SDK entry points are expected to hold the application, not the activity.
        assertSame(activity.getApplication(), j.f.e.g_2.context);
        assertSame(activity.getApplication(), com.google.firebase.analytics.FirebaseAnalytics.instance.context);
    }

    /**
     * The first start fails to connect and must show the activation-error toast with the animation
     * hidden. After failure is cleared, tapping unlock should connect and hide the panel. Offline,
     * a fresh activity must keep the unlock button visible.
     */
    @Test
    public void failedConnectionShowsUnlockButtonThatRetriesOnlyWithNetwork() {
        vpn().failure = "no server";
        MainActivity activity = start().get();
        assertEquals(activity.getString(R.string.activation_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.animationView.getVisibility());
        vpn().failure = null;
        activity.unlockSiteButton.performClick();
        idle(0);
        assertEquals(View.GONE, activity.vpnLayout.getVisibility());
        offline();
        assertEquals(View.VISIBLE, start().get().unlockSiteButton.getVisibility());
    }

    /**
     * Each idle(60000) advances a full minute, so every timer started here must run out within
     * that span for the checks to hold. The first timer gets no assertion of its own. The middle
     * checks cover it: vpn_active would already be false, or the activity finishing, had the stop
     * and restart failed to cancel it.
     */
    @Test
    public void countdownStopsVpnUnlessCancelledOrRefused() {
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        activity.startVpnTimer();
        controller.pause().stop().restart();
        idle(60000);
        // A refused stop must produce the retry toast, leave vpn_active true and keep the activity
        // open.
        vpn().failure = "stop refused";
        activity.startVpnTimer();
        idle(60000);
        assertEquals(activity.getString(R.string.something_is_wrong_please_try_again), ShadowToast.getTextOfLatestToast());
        assertTrue(h_2.m("vpn_active", false) && !activity.isFinishing());
        vpn().failure = null;
        // With stops allowed again, the countdown must clear vpn_active and finish the activity.
        activity.startVpnTimer();
        idle(60000);
        assertFalse(h_2.m("vpn_active", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void urlBoxOpensAddressesOverHttpsAndSearchesOtherWords() {
        MainActivity activity = start().get();
        assertEquals("https://example.com", enter(activity, "example.com"));
        assertEquals("https://portal.example/search?q=cats%20%26%20dogs", enter(activity, "cats & dogs"));
        assertEquals("https://portal.example/search?q=", enter(activity, ""));
        // Offline, Enter loads nothing, so the last URL stays the empty search and a no-connection
        // toast appears.
        offline();
        assertEquals("https://portal.example/search?q=", enter(activity, "example.org"));
        assertEquals("No internet connection..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pushing two history entries and going back leaves a page ahead, so after onPageFinished the
     * forward button should show the forward drawable. The swipe goes down at y=10 and up at
     * y=400: a 390 px pull past the refresh threshold. That swipe makes a second reload after the
     * button's, and the next onPageFinished must clear the refreshing flag.
     */
    @Test
    public void browserButtonsSwipeAndHistoryIcons() {
        MainActivity activity = start().get();
        ShadowWebView web = shadowOf(activity.webView);
        enter(activity, "cats");
        activity.homeButton.performClick();
        assertEquals(activity.homeUrl, web.getLastLoadedUrl());
        activity.reloadButton.performClick();
        web.pushEntryToHistory("https://portal.example/1");
        web.pushEntryToHistory("https://portal.example/2");
        activity.backButton.performClick();
        web.getWebViewClient().onPageFinished(activity.webView, "");
        assertEquals(R.drawable.ic_outline_arrow_forward_ios_24, shadowOf(activity.forwardButton.getDrawable()).getCreatedFromResId());
        activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 10, 0));
        activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 400, 0));
        assertEquals(2, web.getReloadInvocations());
        web.getWebViewClient().onPageFinished(activity.webView, "");
        assertFalse(activity.swipeRefreshLayout.l);
    }

    /**
     * Links on the portal host stay inside the WebView (false). Other hosts are swallowed with no
     * activity started. Play Store links are handed to an intent aimed at the com.android.vending
     * package.
     */
    @Test
    public void linksStayOnPortalOpenPlayStoreAndBlockOtherHosts() {
        MainActivity activity = start().get();
        android.webkit.WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(activity.webView, "https://portal.example/video/1"));
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://elsewhere.example/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "https://play.google.com/store/apps"));
        assertEquals("com.android.vending", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    /**
     * The first press goes back one page, using one of the two history entries. The second press
     * only arms the exit. Shifting the stored time back 2500 ms puts it outside the two-second
     * window, so the third press re-arms the exit rather than killing the process. Shifting back
     * 1500 ms then falls inside the window, and the fourth press kills the process.
     */
    @Test
    public void backKeyGoesBackThenEndsAppOnSecondPressWithinTwoSeconds() {
        MainActivity activity = start().get();
        shadowOf(activity.webView).pushEntryToHistory("https://portal.example/1");
        shadowOf(activity.webView).pushEntryToHistory("https://portal.example/2");
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        activity.lastBackPressTime -= 2500;
        activity.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        activity.lastBackPressTime -= 1500;
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * MyApplication.dialog points at the most recently shown ExitDialog. Pausing must dismiss it,
     * Cancel must close it without finishing, and Exit must finish the activity.
     */
    @Test
    public void exitDialogFinishesOrClosesAndLeavingDismissesIt() {
        ActivityController<MainActivity> controller = start();
        View exit = controller.get().findViewById(R.id.btn_exit);
        exit.performClick();
        controller.pause();
        assertFalse(MyApplication.dialog.isShowing());
        exit.performClick();
        ((AlertDialog) MyApplication.dialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(MyApplication.dialog.isShowing() || controller.get().isFinishing());
        exit.performClick();
        ((AlertDialog) MyApplication.dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pageDownloadsAndDownloadButtonReachDownloadManager() {
        MainActivity activity = start().get();
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("https://portal.example/clip.mp4", "", null, "video/mp4", 9);
        enter(activity, "example.com/page.pdf");
        activity.downloadButton.performClick();
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        assertTrue(shadowOf(downloads.getRequest(0)).getDestination().getPath().endsWith("Download/clip.mp4"));
        assertEquals("https://example.com/page.pdf", shadowOf(downloads.getRequest(1)).getUri().toString());
    }

    /**
     * loadUrl gives getUrl a value, so progress 40 shows in the bar and copies that URL into the
     * box. Progress 100 must hide the bar.
     */
    @Test
    public void progressBarFollowsLoadingAndUrlBoxShowsPage() {
        MainActivity activity = start().get();
        activity.webView.loadUrl("https://portal.example/video/7");
        android.webkit.WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        chrome.onProgressChanged(activity.webView, 40);
        assertEquals(40, activity.progressBar.getProgress());
        assertEquals("https://portal.example/video/7", activity.urlBox.getText().toString());
        chrome.onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    /**
     * When no newer version is offered, the update notice must stay hidden. Offering version code
     * 2 must bring up the downloaded-update dialog, whose RESTART button completes the update.
     * offeredVersionCode goes back to 0 right after start so that later starts see no offer.
     */
    @Test
    public void updateCheckStartsFlexibleUpdateOnlyWhenANewerVersionIsOffered() {
        InAppUpdateManager.u = null;
        start();
        assertFalse(InAppUpdateManager.u.notice.isShowing());
        InAppUpdateManager.u = null;
        j.f.b.d.a.a.b.offeredVersionCode = 2;
        start();
        j.f.b.d.a.a.b.offeredVersionCode = 0;
        android.widget.Button restart = lastDialog("An update has just been downloaded.").getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("RESTART", restart.getText().toString());
        restart.performClick();
        idle(0);
        assertTrue(InAppUpdateManager.u.k.completed);
    }

    /**
     * Sixteen page starts, twice the eight in the test name, must still log exactly one PlayCore
     * review request. A fresh activity given eight more adds none, because is_review stays true.
     * ShadowLog keeps entries from the whole test, so both counts are cumulative.
     */
    @Test
    public void eighthPageStartAsksForReviewOnce() {
        pageStarts(start().get(), 16);
        assertEquals(1, ShadowLog.getLogsForTag("PlayCore").size());
        assertTrue(h_2.m("is_review", false));
        pageStarts(start().get(), 8);
        assertEquals(1, ShadowLog.getLogsForTag("PlayCore").size());
    }

    /**
     * Four starts load no interstitial, and the fifth shows one whose dialog context wraps this
     * activity. Clearing the field and firing starts six through ten must load one again at the
     * tenth.
     */
    @Test
    public void everyFifthPageStartShowsAnInterstitial() {
        MainActivity activity = start().get();
        pageStarts(activity, 4);
        assertNull(activity.interstitialAd);
        pageStarts(activity, 1);
        assertSame(activity, ((ContextWrapper) lastDialog("Interstitial ad").getContext()).getBaseContext());
        activity.interstitialAd = null;
        pageStarts(activity, 5);
        assertNotNull(activity.interstitialAd);
    }

    /**
     * Coming back to the foreground must show a new dialog. It comes from the ad AppOpenManager
     * fetched after the first was shown, or from a fresh load.
     */
    @Test
    public void comingToForegroundShowsAnAppOpenAd() {
        ActivityController<MainActivity> controller = start();
        AlertDialog first = lastDialog("App-open ad");
        controller.pause().stop().restart().start();
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
    }
}
