/*
 * Three unrelated callbacks share one object, and each method casts owner to the type its event
 * comes from. Emoji taps need the soft-keyboard service, seek changes need the home screen, and
 * style taps need the keyboard-setup screen. Calling a method with a different kind of owner
 * throws ClassCastException.
 */
package handlers;

import android.util.TypedValue;

import adapter.FontListAdapter;
import callbacks.ColorItemCallback;
import models.FontStyleItem;
import popup.EmojiClickListener;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar.FontsStyleIndicatorSeekBar;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

/**
 * Mode 12: an emoji tapped in the keyboard's emoji popup. Mode 14: the home screen's font-size
 * seek bar moved. Mode 15: a style theme tapped on the keyboard-setup screen.
 */
public final class FontItemCallback implements EmojiClickListener, FontsStyleIndicatorSeekBar.OnSeekChangeListener,
        FontListAdapter.OnItemClickListener {
    public final Object owner;

    /**
     * mode is not stored; which interface method gets called decides the behaviour.
     */
    public FontItemCallback(Object owner, int mode) {
        this.owner = owner;
    }

    /**
     * The input connection is read anew on each tap, and a newCursorPosition of 1 leaves the
     * cursor just after the emoji.
     */
    @Override
    public final void onEmojiClick(String emoji) {
        ((FontsStyleSoftKeyboard) this.owner).getCurrentInputConnection().commitText(emoji, 1);
    }

    @Override
    public final void onSeeking(int progress) {
        // For example, progress 50 gives 11.0 dp and 100 gives 22.0 dp. The 100.0f keeps the
        // division in float, so 45 gives 9.9 rather than 9.
        FontsStyleHomeActivity activity = (FontsStyleHomeActivity) this.owner;
        // As in onCreate, the preview follows progress × 22 / 100 in dp.
        activity.binding.tvText7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, progress * 22 / 100.0f);
        // Runs after the size is set, with the same progress value.
        activity.selectProgressStyle(progress);
    }

    @Override
    public final void onItemClick(int position) {
        // The position indexes styleAdapter rather than colorAdapter, but the write path is the
        // same one ColorItemCallback uses.
        FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
        // The entries must be FontStyleItem or the cast throws; the theme then goes through the
        // same keys and broadcast as a colour tap.
        ColorItemCallback.storeTheme(activity, (FontStyleItem) activity.styleAdapter.items.get(position));
    }
}
