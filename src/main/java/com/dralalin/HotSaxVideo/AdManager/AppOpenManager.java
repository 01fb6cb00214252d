/*
 * Shows an app-open ad each time the app comes to the foreground. The manager registers itself for
 * activity lifecycle callbacks and counts started activities. When the count rises from zero, it
 * shows the ad already loaded, or it loads one and shows it when the load arrives. A shown ad is
 * consumed and a replacement is fetched at once.
 */
package com.dralalin.HotSaxVideo.AdManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import j.f.b.b.a.AdLoadCallback;
import j.f.b.b.a.a0.a;
import j.f.b.b.a.f;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    public final Application application;
    public a appOpenAd;
    /**
     * Activities started and not yet stopped; zero means no activity of the app is in the
     * foreground.
     */
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd(null);
    }

    public void fetchAd(Activity showOn) {
        a.a(application, "ca-app-pub-0000000000000000/0000000001", new f(new f.a()), new AdLoadCallback<a>() {
            @Override
            public void onAdLoaded(a ad) {
                appOpenAd = ad;
                // Only a load triggered by a foreground event carries an activity. The
                // constructor's preload and the refill after showAd therefore only keep an ad
                // ready.
                if (showOn != null)
                    showAd(showOn);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                appOpenAd = null;
            }
        });
    }

    /**
     * Expects appOpenAd to be set. Both callers guarantee this: onAdLoaded assigns it just before
     * the call, and onActivityStarted checks it for null.
     */
    public void showAd(Activity activity) {
        a ad = appOpenAd;
        // Cleared before showing so that a later foreground cannot show this ad again; the fetch
        // below refills the field.
        appOpenAd = null;
        ad.show(activity);
        fetchAd(null);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The app comes to the foreground when its first activity starts.
        if (startedActivities++ > 0)
            return;
        if (appOpenAd == null)
            fetchAd(activity);
        else
            showAd(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
