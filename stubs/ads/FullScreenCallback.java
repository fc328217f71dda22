// Stand-in for the Google Mobile Ads SDK's full-screen content callback: events are ignored unless
// overridden.
package ads;

public abstract class FullScreenCallback {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
