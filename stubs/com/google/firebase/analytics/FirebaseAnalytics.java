// Stands in for Firebase Analytics (a service, not rebuilt): one instance for the application.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {

    public static FirebaseAnalytics instance;
    public Context context;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FirebaseAnalytics();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }
}
