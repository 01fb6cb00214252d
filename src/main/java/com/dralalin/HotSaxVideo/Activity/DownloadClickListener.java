/*
 * Downloads whatever page the activity's WebView currently shows by handing its URL to a new
 * BrowserDownloadListener, with no user agent, disposition or MIME type.
 */
package com.dralalin.HotSaxVideo.Activity;

import android.view.View;

public class DownloadClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new BrowserDownloadListener(activity).onDownloadStart(activity.webView.getUrl(), null, null, null, 0);
    }
}
