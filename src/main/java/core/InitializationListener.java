/*
 * Receives the ads SDK's start-up callback and does nothing with it.
 */
package core;

import com.google.android.gms.ads.MobileAds;

/**
 * Told when the ads SDK has started. The screens load their ads themselves, so nothing waits for
 * this.
 */
public final class InitializationListener implements MobileAds.OnInitializationCompleteListener {
    /**
     * The body is empty, so completion changes no state.
     */
    @Override
    public final void onInitializationComplete() {
    }
}
