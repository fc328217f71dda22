/*
 * Holds the home screen's views as final fields assigned by the constructor. Handlers reach them
 * through the activity's binding, as FontItemCallback does with tvText7. The constructor only
 * assigns, so the binding holds exactly the views it was given.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar.FontsStyleIndicatorSeekBar;

/**
 * The home screen's views, found once in onCreate. The root, the ad container and the ad bar are
 * taken for the argument order only; the screen looks those up itself.
 */
public final class HomeBinding {
    /**
     * The text field the home screen reads its input from.
     */
    public final EditText etText;
    /**
     * The font-size seek bar; FontItemCallback in mode 14 handles its changes.
     */
    public final FontsStyleIndicatorSeekBar indicatorSeekBar;
    public final ImageView ivAd;
    public final ImageView ivAd2;
    public final ImageView ivExtra;
    public final ImageView ivInfoLike;
    public final ImageView ivMenu;
    /**
     * The list of styled results on the home screen.
     */
    public final RecyclerView rvText;
    /**
     * Kept so the screen can start and stop the loading shimmer.
     */
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView tvSize;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvText3;
    public final TextView tvText4;
    public final TextView tvText5;
    /**
     * This is the size preview: FontItemCallback.onSeeking sets its size in dp from the seek bar's
     * progress.
     */
    public final TextView tvText7;

    /**
     * Sixteen of the nineteen arguments are stored; root, adContainer and flAdBar are not.
     */
    public HomeBinding(ConstraintLayout root, FrameLayout adContainer, EditText etText, FrameLayout flAdBar,
                       FontsStyleIndicatorSeekBar indicatorSeekBar, ImageView ivAd, ImageView ivAd2, ImageView ivExtra,
                       ImageView ivInfoLike, ImageView ivMenu, RecyclerView rvText, ShimmerFrameLayout shimmerContainer,
                       TextView tvSize, TextView tvText1, TextView tvText2, TextView tvText3, TextView tvText4,
                       TextView tvText5, TextView tvText7) {
        this.etText = etText;
        this.indicatorSeekBar = indicatorSeekBar;
        this.ivAd = ivAd;
        this.ivAd2 = ivAd2;
        this.ivExtra = ivExtra;
        this.ivInfoLike = ivInfoLike;
        this.ivMenu = ivMenu;
        this.rvText = rvText;
        this.shimmerContainer = shimmerContainer;
        this.tvSize = tvSize;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.tvText5 = tvText5;
        this.tvText7 = tvText7;
    }
}
