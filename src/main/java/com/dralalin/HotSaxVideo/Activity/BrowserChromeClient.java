/*
 * Mirrors WebView loading progress into the main activity. The progress bar stays visible while
 * progress is below 100 and hides at 100, and every update also resyncs the activity's URL box
 * with the page.
 */
package com.dralalin.HotSaxVideo.Activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class BrowserChromeClient extends WebChromeClient {

    public final MainActivity activity;

    public BrowserChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        activity.progressBar.setProgress(newProgress);
        activity.syncUrlBox();
    }
}
