// Stand-in for the Google Mobile Ads SDK's remote interstitial listener that the mediation adapter
// forwards to: c() is closed, o() is opened.
package com.google.android.gms.internal.ads;

public interface Ua {
    void c();

    void o();
}
