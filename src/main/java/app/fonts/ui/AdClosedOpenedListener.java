/*
 * Full-screen ad callback whose mode picks which screen reacts when an ad closes or opens. On
 * close, modes 1 and 3 clear the loader field that SettingsAdLoadCallback stored on the settings
 * or keyboard screen, mode 2 schedules a follow-up task for the splash screen, and mode 0 does
 * nothing. The default branch is reached by the second constructor's mode 4. It relays both events
 * to a remote listener on the main thread and logs, instead of throwing, if the remote call fails.
 */
package app.fonts.ui;

import adlog.AdLog;
import ads.FullScreenCallback;
import checks.ThreadChecks;
import mediation.InterstitialEventListener;
import mediationadapter.InterstitialEventForwarder;
import splashads.SplashAdController;
import tasks.ActivityTask;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSplashActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public final class AdClosedOpenedListener extends FullScreenCallback {
    /**
     * Values 0 to 3 come from the first constructor and 4 from the mediation constructor; the
     * owner's cast in each branch depends on this value.
     */
    public final int mode;
    public final Object owner;

    public AdClosedOpenedListener(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    public AdClosedOpenedListener(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialEventListener listener) {
        super();
        this.mode = 4;
        this.owner = listener;
    }

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0:
                return;
            // Clearing the field makes a later SettingsAdRunnable or KeyboardAdRunnable run skip
            // show(), since they only show a non-null loader.
            case 1:
                ((FontsStyleSettingActivity) ((SettingsAdLoadCallback) this.owner).owner).nativeAdLoader = null;
                return;
            case 2: {
                FontsStyleSplashActivity activity = (FontsStyleSplashActivity) ((SplashAdController) this.owner).host;
                // Posted on the main looper with a 100 ms delay, so ActivityTask mode 7 runs on
                // the UI thread after this close callback has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(activity, 7), 100L);
                return;
            }
            case 3:
                ((FontsStyleStylishKeyboardActivity) ((SettingsAdLoadCallback) this.owner).owner).adLoader = null;
                return;
            default: {
                InterstitialEventForwarder forwarder = (InterstitialEventForwarder) this.owner;
                // Fails fast when called off the UI thread, before the remote listener is touched.
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                try {
                    forwarder.remoteListener.onAdClosed();
                } catch (RemoteException remoteException) {
                    AdLog.error("#007 Could not call remote method.", remoteException);
                }
                return;
            }
        }
    }

    @Override
    public final void onAdOpened() {
        // Only the forwarding mode reacts to an ad opening; modes 0 to 3 ignore it.
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default: {
                InterstitialEventForwarder forwarder = (InterstitialEventForwarder) this.owner;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    forwarder.remoteListener.onAdOpened();
                    break;
                } catch (RemoteException remoteException) {
                    AdLog.error("#007 Could not call remote method.", remoteException);
                    break;
                }
            }
        }
    }
}
