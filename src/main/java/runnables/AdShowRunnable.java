/*
 * Creates a new banner on every run, stores it in adManager and replaces whatever adContainer
 * held, so running it twice still leaves one banner in the container.
 */
package runnables;

import adconfig.AdConfigBuilder;
import ads.AdRequest;
import ads.BannerSize;
import ads.BannerView;
import android.util.DisplayMetrics;
import app.fonts.ui.BannerAdListener;
import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;

/**
 * The home screen's banner (mode 15, the only one), built and loaded as the settings and setup
 * screens build theirs; BannerAdListener mode 0 shows it once loaded.
 */
public final class AdShowRunnable implements Runnable {
    public final FontsStyleHomeActivity activity;

    public AdShowRunnable(FontsStyleHomeActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FontsStyleHomeActivity activity = this.activity;
        BannerView banner = new BannerView(activity);
        activity.adManager = banner;
        banner.setAdUnitId(FlipFontApplication.bannerAdUnitId);
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(banner);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The screen width is converted to dp, for example 1080 px at density 2.625 gives 411.43,
        // and the cast drops the fraction to 411.
        banner.setAdSize(BannerSize.forWidth(activity, (int) (metrics.widthPixels / metrics.density)));
        banner.setAdListener(new BannerAdListener(activity, 0));
        // The size and listener are set before loadAd, so the request uses this size and its
        // result reaches the listener.
        banner.loadAd(new AdRequest(new AdConfigBuilder(5)));
    }
}
