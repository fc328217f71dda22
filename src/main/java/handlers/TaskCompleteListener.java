/*
 * When the splash screen's config fetch completes, this stores the fetched ad ids in the
 * application's static fields and starts loading the app-open ad. The ad's callback is kept on the
 * activity so the splash can act on the load result.
 */
package handlers;

import adconfig.AdConfigBuilder;
import ads.AdRequest;
import app.fonts.ui.SplashAdLoadCallback;
import fullscreenads.AppOpenAd;
import remoteconfig.RemoteConfig;
import taskimpl.OnCompleteListener;
import taskimpl.TaskImpl;
import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSplashActivity;

/**
 * The splash screen's config fetch completed (mode 11, the only one): takes the fetched ad ids,
 * then loads the app-open ad that the splash shows before moving on.
 */
public final class TaskCompleteListener implements OnCompleteListener {
    public final FontsStyleSplashActivity activity;

    /**
     * mode is not stored.
     */
    public TaskCompleteListener(FontsStyleSplashActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        FontsStyleSplashActivity activity = this.activity;
        // On failure the static ad ids keep their earlier values, and the ad load below still
        // runs.
        if (task.isSuccessful()) {
            RemoteConfig config = activity.remoteConfig;
            FlipFontApplication.bannerAdUnitId = config.getString("bannerAdUnitId");
            FlipFontApplication.interstitialAdUnitId = config.getString("interstitialAdUnitId");
            FlipFontApplication.nativeAdUnitId = config.getString("nativeAdUnitId");
        }
        // The callback is stored on the activity before the load starts, so the activity holds the
        // same callback the ad reports to.
        activity.adLoadCallback = new SplashAdLoadCallback(activity);
        // Loads with activity.adUnitId, not with any of the three ids just fetched.
        AppOpenAd.load(activity, activity.adUnitId, new AdRequest(new AdConfigBuilder(5)), activity.adLoadCallback);
    }
}
