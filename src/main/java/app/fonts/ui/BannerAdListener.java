package app.fonts.ui;

import ads.AdEventListener;
import ads.AdLoadError;
import base.BaseActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

/**
 * Banner listener shared by three screens. Mode 0 is home, 1 is settings, and any other value is
 * the stylish keyboard. The owner must be that activity or the cast throws.
 */
public final class BannerAdListener extends AdEventListener {
    public final int mode;
    public final BaseActivity owner;

    public BannerAdListener(BaseActivity baseActivity, int n7) {
        super();
        this.mode = n7;
        this.owner = baseActivity;
    }

    private void cancelStub() {
    }

    private void hideLoadingStub() {
    }

    private void pauseStub() {
    }

    private void reloadStub() {
    }

    private void resetStub() {
    }

    private void showBannerStub() {
    }

    /**
     * Clicks and impressions are ignored in every mode.
     */
    @Override
    public final void onAdClicked() {
        int mode = this.mode;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        // stops and hides the loading shimmer of the owning screen
        switch (this.mode) {
            case 0: {
                FontsStyleHomeActivity activity = (FontsStyleHomeActivity) this.owner;
                activity.binding.shimmerContainer.stopShimmer();
                // 8 is View.GONE, so the shimmer no longer takes layout space. The banner
                // container stays hidden after a failure.
                activity.binding.shimmerContainer.setVisibility(8);
                return;
            }
            case 1: {
                FontsStyleSettingActivity activity = (FontsStyleSettingActivity) this.owner;
                activity.mBinding.shimmerLayout.stopShimmer();
                activity.mBinding.shimmerLayout.setVisibility(8);
                return;
            }
            // The keyboard binding exposes shimmerLayout under a wider type, so it is cast before
            // use.
            default: {
                FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
                ((ShimmerFrameLayout) activity.layoutBinding.shimmerLayout).stopShimmer();
                ((ShimmerFrameLayout) activity.layoutBinding.shimmerLayout).setVisibility(8);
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
                activity.binding.shimmerContainer.setVisibility(8);
                // 0 is View.VISIBLE.
                activity.adContainer.setVisibility(0);
                return;
            }
            case 1: {
                FontsStyleSettingActivity activity = (FontsStyleSettingActivity) this.owner;
                activity.mBinding.shimmerLayout.stopShimmer();
                activity.mBinding.shimmerLayout.setVisibility(8);
                // The container is only revealed after a successful load, never on failure.
                activity.adContainer.setVisibility(0);
                return;
            }
            default: {
                FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
                ((ShimmerFrameLayout) activity.layoutBinding.shimmerLayout).stopShimmer();
                ((ShimmerFrameLayout) activity.layoutBinding.shimmerLayout).setVisibility(8);
                activity.adContainer.setVisibility(0);
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        int mode = this.mode;
    }
}
