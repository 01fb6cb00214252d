/*
 * Handles the result of the review-info task. With a result, it launches the review flow on the
 * activity through the given review manager, and through c on the returned task it registers a
 * listener that calls h_2.D("is_review", true). A task whose result is null ends here and nothing
 * is launched.
 */
package com.dralalin.HotSaxVideo.Activity;

import j.f.b.d.a.g.b;
import j.f.b.d.a.g.d;
import j.f.b.d.a.i.a;
import j.f.b.d.a.i.e;
import j.f.b.d.a.i.r_2;
import j.f.e.s.f0.h_2;

public class ReviewCompleteListener implements a<b> {

    public final MainActivity activity;
    public final d reviewManager;

    public ReviewCompleteListener(MainActivity activity, d reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public void a(r_2<b> task) {
        if (task.result == null)
            return;
        reviewManager.launchReviewFlow(activity, task.result).c(e.a, done -> h_2.D("is_review", true));
    }
}
