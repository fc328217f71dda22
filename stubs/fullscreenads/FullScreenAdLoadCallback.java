// Stand-in for the Google Mobile Ads SDK's full-screen ad load callback.
package fullscreenads;

import ads.AdLoadError;

public abstract class FullScreenAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
