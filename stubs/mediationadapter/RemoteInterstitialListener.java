// Stand-in for the Google Mobile Ads SDK's remote interstitial listener that the mediation adapter
// forwards to.
package mediationadapter;

import android.os.RemoteException;

public interface RemoteInterstitialListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
