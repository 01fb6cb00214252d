/*
 * Receives the interstitial load result for the main activity. A loaded ad is kept in the
 * activity's interstitialAd field and shown on that activity at once; a failed load clears the
 * field.
 */
package com.dralalin.HotSaxVideo.Activity;

import j.f.b.b.a.AdLoadCallback;
import j.f.b.b.a.b0.a;

public class InterstitialCallback implements AdLoadCallback<a> {

    public final MainActivity activity;

    public InterstitialCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(a ad) {
        activity.interstitialAd = ad;
        ad.show(activity);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        activity.interstitialAd = null;
    }
}
