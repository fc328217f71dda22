/*
 * Banner load callback for three screens, selected by mode: 0 is the home screen, 1 the settings
 * screen and any other value the keyboard screen. Either result stops the screen's loading shimmer
 * and hides it. Only a successful load then makes the screen's adContainer visible.
 * SettingsAdRunnable and KeyboardAdRunnable attach it with modes 1 and 2 after putting the banner
 * into adContainer. Clicks and impressions are ignored.
 */
package app.fonts.ui;

import ads.AdEventListener;
import ads.AdLoadError;
import base.BaseActivity;

import android.view.View;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public final class BannerAdListener extends AdEventListener {
    /**
     * Selects the owner's cast; a mode that doesn't match the owner's screen throws
     * ClassCastException.
     */
    public final int mode;
    public final BaseActivity owner;

    public BannerAdListener(BaseActivity baseActivity, int mode) {
        super();
        this.mode = mode;
        this.owner = baseActivity;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // stops and hides the loading shimmer of the owning screen
        switch (this.mode) {
            case 0: {
                FontsStyleHomeActivity activity = (FontsStyleHomeActivity) this.owner;
                activity.binding.shimmerContainer.stopShimmer();
                // GONE, so the shimmer no longer takes layout space. The banner container stays
                // hidden after a failure.
                activity.binding.shimmerContainer.setVisibility(View.GONE);
                return;
            }
            case 1: {
                FontsStyleSettingActivity activity = (FontsStyleSettingActivity) this.owner;
                activity.mBinding.shimmerLayout.stopShimmer();
                activity.mBinding.shimmerLayout.setVisibility(View.GONE);
                return;
            }
            // Any mode other than 0 or 1 lands here, including the keyboard's mode 2.
            default: {
                FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
                activity.layoutBinding.shimmerLayout.stopShimmer();
                activity.layoutBinding.shimmerLayout.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        // replaces the loading shimmer with the banner container
        switch (this.mode) {
            case 0: {
                FontsStyleHomeActivity activity = (FontsStyleHomeActivity) this.owner;
                activity.binding.shimmerContainer.stopShimmer();
                activity.binding.shimmerContainer.setVisibility(View.GONE);
                // The container is revealed only after a successful load and takes the shimmer's
                // place in the layout.
                activity.adContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                FontsStyleSettingActivity activity = (FontsStyleSettingActivity) this.owner;
                activity.mBinding.shimmerLayout.stopShimmer();
                activity.mBinding.shimmerLayout.setVisibility(View.GONE);
                activity.adContainer.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
                activity.layoutBinding.shimmerLayout.stopShimmer();
                activity.layoutBinding.shimmerLayout.setVisibility(View.GONE);
                activity.adContainer.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
