/*
 * Turns a download request into a DownloadManager job that saves the file in the public Downloads
 * folder, reaching the download service through the activity. It serves both downloads started by
 * a page and the download button, which passes only the URL.
 */
package com.dralalin.HotSaxVideo.Activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

public class BrowserDownloadListener implements DownloadListener {

    public final MainActivity activity;

    public BrowserDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
