/*
 * Dismisses the view's key popup only while it is showing, so a run that comes after the popup has
 * already closed does nothing.
 */
package release;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.FontsStyleLatinKeyboardView;

/**
 * Runs shortly after a key is released (mode 6, the only one): the key's popup goes away.
 */
public final class KeyReleaseTask implements Runnable {
    public final FontsStyleLatinKeyboardView view;

    public KeyReleaseTask(FontsStyleLatinKeyboardView view, int mode) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.view.popupWindow.isShowing()) {
            this.view.popupWindow.dismiss();
        }
    }
}
