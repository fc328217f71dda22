/*
 * Interstitial load callback whose mode picks where a loaded ad goes. Mode 0 keeps it nowhere,
 * mode 1 stores it in the settings screen's nativeAdLoader, and any other value stores it in the
 * keyboard screen's adLoader. Each loaded ad gets an AdClosedOpenedListener that points back to
 * this callback, so on close it can reach owner and clear the same field. A failed load clears the
 * field in modes 1 and up, so the screen's runnables skip showing.
 */
package app.fonts.ui;

import ads.AdLoadError;
import base.BaseActivity;
import fullscreenads.FullScreenAdLoadCallback;
import fullscreenads.NativeAdLoader;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public final class SettingsAdLoadCallback extends FullScreenAdLoadCallback {
    public final int mode;
    public final BaseActivity owner;

    public SettingsAdLoadCallback(BaseActivity baseActivity, int mode) {
        super();
        this.mode = mode;
        this.owner = baseActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                ((FontsStyleSettingActivity) this.owner).nativeAdLoader = null;
                break;
            default:
                ((FontsStyleStylishKeyboardActivity) this.owner).adLoader = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object object) {
        switch (this.mode) {
            case 0:
                ((NativeAdLoader) object).setCallback(new AdClosedOpenedListener(this, 0));
                return;
            case 1: {
                NativeAdLoader nativeAdLoader = (NativeAdLoader) object;
                ((FontsStyleSettingActivity) this.owner).nativeAdLoader = nativeAdLoader;
                nativeAdLoader.setCallback(new AdClosedOpenedListener(this, 1));
                return;
            }
            default: {
                NativeAdLoader nativeAdLoader = (NativeAdLoader) object;
                ((FontsStyleStylishKeyboardActivity) this.owner).adLoader = nativeAdLoader;
                // Keyboard loaders map to close mode 3, because mode 2 is the splash branch.
                nativeAdLoader.setCallback(new AdClosedOpenedListener(this, 3));
                return;
            }
        }
    }
}
