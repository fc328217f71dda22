/*
 * Deferred work for the settings screen, chosen by mode. Mode 0 dismisses the shared progress
 * dialog, finishes the screen and then shows the interstitial in nativeAdLoader if
 * SettingsAdLoadCallback has stored one. Any other mode replaces the contents of adContainer with
 * a new adaptive banner, sized in dp from the container width or, before layout, the screen width.
 * It then starts loading with a BannerAdListener in settings mode.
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
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;

public final class SettingsAdRunnable implements Runnable {
    public final int mode;
    public final FontsStyleSettingActivity activity;

    public SettingsAdRunnable(FontsStyleSettingActivity fontsStyleSettingActivity, int mode) {
        this.mode = mode;
        this.activity = fontsStyleSettingActivity;
    }

    @Override
    public final void run() {
        FontsStyleSettingActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // closes the screen, then shows the loaded interstitial if there is one
                FlipFontApplication.progressDialog.dismiss();
                activity.finish();
                // Null when no ad loaded, the load failed or a shown ad was closed; in each case
                // nothing is shown.
                NativeAdLoader interstitialAd = activity.nativeAdLoader;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
                return;
            }
            default: {
                (activity.adView = new BannerView(activity)).setAdUnitId(FlipFontApplication.bannerAdUnitId);
                // Removing old children keeps a single banner in the container if this runs again.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float density = metrics.density;
                float containerWidth = activity.adContainer.getWidth();
                // uses the screen width while the container has not been laid out yet
                BannerSize adSize = BannerSize.forWidth(activity, (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
                activity.adView.setAdSize(adSize);
                // Listener mode 1 drives the settings screen's shimmer and adContainer.
                activity.adView.setAdListener(new BannerAdListener(activity, 1));
                activity.adView.loadAd(new AdRequest(new AdConfigBuilder(5)));
                return;
            }
        }
    }
}
