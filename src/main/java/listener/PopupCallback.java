/*
 * Adapts the emoji popup's two callbacks to the keyboard service in service: backspace reuses the
 * service's delete handling, and close dismisses the service's popup window.
 */
package listener;

import popup.BackspaceListener;
import popup.KeyboardCloseListener;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/** The emoji popup's backspace and close roles, both acting on the keyboard service. */
public final class PopupCallback implements BackspaceListener, KeyboardCloseListener {
    public final FontsStyleSoftKeyboard service;

    public PopupCallback(FontsStyleSoftKeyboard service) {
        this.service = service;
    }

    @Override
    public final void onBackspace() {
        // the same delete as the keyboard's own delete key
        service.handleBackspace();
    }

    @Override
    public final void onKeyboardClose() {
        // Goes through the service's field rather than a reference of its own, so it acts on
        // whichever popup the service holds when the close arrives.
        service.fontsStylePopupWindow.dismiss();
    }
}
