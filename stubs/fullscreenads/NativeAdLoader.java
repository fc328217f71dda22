// Stand-in for the Google Mobile Ads SDK's interstitial ad: no network; a load answers a blank ad
// on the main looper, and showing it only reports opened, then closed.
package fullscreenads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenCallback;

public class NativeAdLoader {
    private FullScreenCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, FullScreenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new NativeAdLoader()));
    }

    public void setCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    /**
     * Activity unused, callback required; the SDK displays the ad and needs no callback.
     */
    public void show(Activity activity) {
        callback.onAdOpened();
        callback.onAdClosed();
    }
}
