/*
 * Holds the keyboard-setup screen's buttons, its three lists and its shimmer view as final fields,
 * set once by the constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The keyboard-setup screen's views. The first three arguments keep the argument order only.
 */
public final class ActivityBinding {
    public final ImageView backButton;
    public final ImageView enableKeyboardButton;
    public final ImageView defaultKeyboardButton;
    /**
     * styleRecyclerView, colorRecyclerView and alphabetRecyclerView are separate lists; the
     * binding holds them and sets up none of them.
     */
    public final RecyclerView styleRecyclerView;
    public final RecyclerView colorRecyclerView;
    public final RecyclerView alphabetRecyclerView;
    /**
     * Kept like the others so the screen can start and stop the shimmer through this object.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Only the seven views from backButton on are stored; root, adFrame and contentFrame are
     * dropped, and a null argument stays null.
     */
    public ActivityBinding(ConstraintLayout root, FrameLayout adFrame, FrameLayout contentFrame, ImageView backButton,
                           ImageView enableKeyboardButton, ImageView defaultKeyboardButton, RecyclerView styleRecyclerView,
                           RecyclerView colorRecyclerView, RecyclerView alphabetRecyclerView, ShimmerFrameLayout shimmerLayout) {
        this.backButton = backButton;
        this.enableKeyboardButton = enableKeyboardButton;
        this.defaultKeyboardButton = defaultKeyboardButton;
        this.styleRecyclerView = styleRecyclerView;
        this.colorRecyclerView = colorRecyclerView;
        this.alphabetRecyclerView = alphabetRecyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
