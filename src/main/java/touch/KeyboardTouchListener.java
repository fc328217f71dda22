/*
 * Checks the service's bottom sheet on every touch event, whether down, move or up, and collapses
 * it from any other state, including expanded, dragging or settling. Returning false leaves the
 * event unconsumed.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/**
 * Touches on the keys (mode 1, the only one): an open language sheet collapses, and the touch
 * still goes on to the key.
 */
public final class KeyboardTouchListener implements View.OnTouchListener {
    public final FontsStyleSoftKeyboard service;

    public KeyboardTouchListener(FontsStyleSoftKeyboard service, int mode) {
        this.service = service;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BottomSheetBehavior sheet = this.service.fontsStyleBottomSheetBehavior;
        if (sheet.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        return false;
    }
}
