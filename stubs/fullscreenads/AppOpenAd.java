// Stand-in for the Google Mobile Ads SDK's app-open ad: the interstitial stand-in under the
// app-open names (its own load answers an AppOpenAd).
package fullscreenads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;
import ads.FullScreenCallback;

public class AppOpenAd extends NativeAdLoader {
    public static void load(Context context, String adUnitId, AdRequest request, FullScreenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenCallback callback) {
        setCallback(callback);
    }
}
