/*
 * Stores a tapped list position in one of two owners, picked by mode. Any mode other than 5 is
 * treated as the setup screen, so owner must be of the matching activity type or the cast throws
 * ClassCastException.
 */
package listeners;

import adapter.FontListAdapter;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

/**
 * A tap on a style list. Mode 5: the home screen's styles, whose position the text filter types
 * in. Mode 6: the setup screen's alphabets, whose position the keyboard's letters take.
 */
public final class StyleItemCallback implements FontListAdapter.OnItemClickListener {
    public final int mode;
    public final Object owner;

    public StyleItemCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int position) {
        if (this.mode == 5) {
            ((FontsStyleHomeActivity) this.owner).pendingIndex = position;
            return;
        }
        FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
        // commit writes synchronously before returning, so the stored position is already saved
        // when this call ends.
        activity.keyboardSettings.editor.putInt("fontsStyleSelectedFont", position).commit();
    }
}
