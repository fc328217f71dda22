/*
 * Reads the keyboard view through the popup's service on every global layout, so
 * popup.closeCallback must be set before any layout in which the keyboard is hidden.
 */
package popup;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs on each layout of the keyboard's window: keeps the emoji popup as tall as the keyboard,
 * and once the keyboard is no longer shown tells the popup's closeCallback.
 */
public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FontPopupWindow popup;

    public PopupLayoutListener(FontPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onGlobalLayout() {
        View keyboard = popup.service.fontsStyleSoftKeyboard;
        // The close is reported on every layout while the keyboard stays hidden, not only the
        // first.
        if (!keyboard.isShown()) {
            popup.closeCallback.onKeyboardClose();
            return;
        }
        int height = keyboard.getHeight();
        // Only a changed height is applied, so each layout of the keyboard does not redo the popup's.
        if (height > 0 && height != popup.getHeight()) {
            // The width argument -1 keeps the current width, so only the height changes, for
            // example to a keyboard height of 600 px.
            popup.update(-1, height);
        }
    }
}
