// Stand-in for the Google Mobile Ads SDK's mediation interstitial listener: only its type is used.
package mediation;

public interface InterstitialEventListener {
}
