// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener that forwards events to
// a remote listener.
package mediationadapter;

import mediation.InterstitialEventListener;

public class InterstitialEventForwarder implements InterstitialEventListener {
    public RemoteInterstitialListener remoteListener;
}
