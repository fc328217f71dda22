// Stand-in for the Google Mobile Ads SDK's entry point: no network; initializing only answers the
// listener on the main looper, and the request configuration (test devices) is accepted unused.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.TestDeviceConfig;

public final class MobileAds {
    public interface OnInitializationCompleteListener {
        /**
         * Called with no status, unlike the SDK, which passes an InitializationStatus.
         */
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    public static void setRequestConfiguration(TestDeviceConfig config) {
    }
}
