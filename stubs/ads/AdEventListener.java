// Stand-in for the Google Mobile Ads SDK's banner listener: every event is ignored unless overridden.
package ads;

public abstract class AdEventListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }
}
