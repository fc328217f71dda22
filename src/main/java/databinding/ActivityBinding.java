package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The keyboard-setup screen's views, kept as plain Views; the screen casts each where it uses it.
 * The first three arguments keep the argument order only.
 */
public final class ActivityBinding {
    public final View backButton;
    public final View enableKeyboardButton;
    public final View defaultKeyboardButton;
    public final View styleRecyclerView;
    public final View colorRecyclerView;
    public final View alphabetRecyclerView;
    public final View shimmerLayout;

    public ActivityBinding(ConstraintLayout root, FrameLayout adFrame, FrameLayout contentFrame, ImageView backButton,
                           ImageView enableKeyboardButton, ImageView defaultKeyboardButton, RecyclerView styleRecyclerView,
                           RecyclerView colorRecyclerView, RecyclerView alphabetRecyclerView, View shimmerLayout) {
        this.backButton = backButton;
        this.enableKeyboardButton = enableKeyboardButton;
        this.defaultKeyboardButton = defaultKeyboardButton;
        this.styleRecyclerView = styleRecyclerView;
        this.colorRecyclerView = colorRecyclerView;
        this.alphabetRecyclerView = alphabetRecyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
