/*
 * Holds the settings screen's buttons and shimmer view as final fields, assigned once by the
 * constructor and never changed afterwards.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The settings screen's views. The first three arguments keep the argument order only.
 */
public final class SettingBinding {
    /**
     * Each of these fields is exactly the view passed in; the constructor only assigns, so a null
     * argument stays null.
     */
    public final ImageView backButton;
    public final ImageView keySoundButton;
    public final ImageView vibrateButton;
    public final ImageView keyPopupButton;
    public final ImageView shareButton;
    public final ImageView rateButton;
    public final ImageView privacyButton;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * root, adFrame and contentFrame are not stored, so the settings screen cannot reach those
     * three views through this object.
     */
    public SettingBinding(ConstraintLayout root, FrameLayout adFrame, FrameLayout contentFrame, ImageView backButton,
                          ImageView keySoundButton, ImageView vibrateButton, ImageView keyPopupButton,
                          ImageView shareButton, ImageView rateButton, ImageView privacyButton,
                          ShimmerFrameLayout shimmerLayout) {
        this.backButton = backButton;
        this.keySoundButton = keySoundButton;
        this.vibrateButton = vibrateButton;
        this.keyPopupButton = keyPopupButton;
        this.shareButton = shareButton;
        this.rateButton = rateButton;
        this.privacyButton = privacyButton;
        this.shimmerLayout = shimmerLayout;
    }
}
