/*
 * Reads and sets the splash activity's ad fields. isShowingAd is set before show and is never
 * cleared here, so the ad branch runs at most once per activity.
 */
package tasks;

import android.content.Intent;

import app.fonts.ui.AdClosedOpenedListener;
import splashads.SplashAdController;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStylePermissionActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSplashActivity;

/**
 * The splash moving on (mode 7, the only one): shows the app-open ad once if one was loaded, and
 * otherwise, or when that ad has closed, opens the permission screen and finishes the splash.
 */
public final class ActivityTask implements Runnable {
    public final FontsStyleSplashActivity activity;

    public ActivityTask(FontsStyleSplashActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FontsStyleSplashActivity activity = this.activity;
        // All three conditions must hold: if no ad was loaded, the ad is null, or one is already
        // showing, the splash goes straight to the permission screen.
        if (activity.isAdLoaded && activity.appOpenAd != null && !activity.isShowingAd) {
            activity.isShowingAd = true;
            // The close posts this task again, which then takes the other branch.
            activity.appOpenAd.setFullScreenContentCallback(new AdClosedOpenedListener(new SplashAdController(activity), 2));
            activity.appOpenAd.show(activity);
            return;
        }
        activity.startActivity(new Intent(activity, FontsStylePermissionActivity.class));
        // finish takes the splash off the back stack, so pressing back on the permission screen
        // does not return to it.
        activity.finish();
    }
}
