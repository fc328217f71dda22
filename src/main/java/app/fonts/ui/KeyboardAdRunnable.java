/*
 * Deferred work for the keyboard screen, chosen by mode. Mode 0 dismisses the shared progress
 * dialog, ends the screen and then shows the interstitial held in adLoader. SettingsAdLoadCallback
 * sets that field on load and clears it on failure, and AdClosedOpenedListener clears it on close.
 * Any other mode builds a new adaptive banner, makes it the only child of adContainer and sizes it
 * from the container or screen width. It then starts the load with a BannerAdListener that swaps
 * the shimmer for the banner.
 */
package app.fonts.ui;

import adconfig.AdConfigBuilder;
import ads.AdRequest;
import ads.BannerSize;
import ads.BannerView;
import fullscreenads.NativeAdLoader;

import android.util.DisplayMetrics;
import android.view.Display;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public final class KeyboardAdRunnable implements Runnable {
    public final int mode;
    public final FontsStyleStylishKeyboardActivity activity;

    public KeyboardAdRunnable(FontsStyleStylishKeyboardActivity fontsStyleStylishKeyboardActivity, int mode) {
        this.mode = mode;
        this.activity = fontsStyleStylishKeyboardActivity;
    }

    @Override
    public final void run() {
        FontsStyleStylishKeyboardActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // closes the screen, then shows the loaded interstitial if there is one
                FlipFontApplication.progressDialog.dismiss();
                activity.finish();
                NativeAdLoader interstitialAd = activity.adLoader;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
                return;
            }
            default: {
                (activity.nativeAd = new BannerView(activity)).setAdUnitId(FlipFontApplication.bannerAdUnitId);
                // Removing old children keeps a single banner in the container if this runs again.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.nativeAd);
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                float containerWidth = activity.adContainer.getWidth();
                // uses the screen width while the container has not been laid out yet
                BannerSize adSize = BannerSize.forWidth(activity, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
                activity.nativeAd.setAdSize(adSize);
                // Listener mode 2 drives the keyboard screen's shimmer and adContainer.
                activity.nativeAd.setAdListener(new BannerAdListener(activity, 2));
                activity.nativeAd.loadAd(new AdRequest(new AdConfigBuilder(5)));
                return;
            }
        }
    }
}
