/*
 * App-open ad load callback for the splash screen. A successful load stores the ad on the activity
 * together with a ready flag and the load time. A failed load leaves those fields as they were.
 */
package app.fonts.ui;

import ads.AdLoadError;
import fullscreenads.AppOpenAd;
import fullscreenads.FullScreenAdLoadCallback;

import java.util.Date;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSplashActivity;

public final class SplashAdLoadCallback extends FullScreenAdLoadCallback {
    public final FontsStyleSplashActivity activity;

    public SplashAdLoadCallback(FontsStyleSplashActivity fontsStyleSplashActivity) {
        this.activity = fontsStyleSplashActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        error.toString();
    }

    @Override
    public final void onAdLoaded(Object object) {
        AppOpenAd ad = (AppOpenAd) object;
        FontsStyleSplashActivity activity = this.activity;
        activity.isAdLoaded = true;
        activity.appOpenAd = ad;
        // Milliseconds since the epoch, the same value as System.currentTimeMillis(), so the ad's
        // age can later be measured against the clock.
        activity.loadTime = new Date().getTime();
    }
}
