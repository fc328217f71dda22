/*
 * Dispatches on mode and casts owner to the type that mode expects, so a receiver built with the
 * wrong owner throws ClassCastException on its first broadcast. Any mode other than 4 or 5 is
 * handled as the setup screen. The intent's contents are never read; only its arrival matters.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import com.bumptech.glide.Glide;

import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.FontsStyleLatinKeyboardView;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

/**
 * Mode 4: a new keyboard theme reaches the keyboard view. Mode 5: it reaches the input method
 * service. Mode 6: the system's input method changed while the setup screen is open.
 */
public final class InputMethodChangeReceiver extends BroadcastReceiver {
    public final int mode;
    public final Object owner;

    public InputMethodChangeReceiver(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 4: {
                FontsStyleLatinKeyboardView view = (FontsStyleLatinKeyboardView) this.owner;
                // The theme resources are reloaded before invalidateAllKeys, so the redraw it
                // requests uses the new theme.
                view.loadThemeResources();
                view.invalidateAllKeys();
                return;
            }
            case 5: {
                FontsStyleSoftKeyboard service = (FontsStyleSoftKeyboard) this.owner;
                // Same default as onCreateInputView.
                int background = service.fontsStyleKeyboardSettings.preferences.getInt("fontsStyleKeyboardBgDefault", R.drawable.fontsstyle_bg_14);
                // Glide loads the drawable into the background view asynchronously, while
                // decodeResource below fills KeyboardBg as a Bitmap on this thread; both use the
                // same resource id.
                Glide.with(service).load(background).into(service.fontsStyleSoftKeyboardBg);
                service.KeyboardBg = BitmapFactory.decodeResource(service.getResources(), background);
                return;
            }
            default: {
                FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
                // Each button is selected and disabled while its state holds, as onResume sets it.
                boolean enabled = activity.isInputMethodEnabled();
                View enableButton = activity.layoutBinding.enableKeyboardButton;
                enableButton.setSelected(enabled);
                enableButton.setEnabled(!enabled);
                // The two checks are independent, so a keyboard can be enabled but not the
                // default, which leaves only the default button tappable.
                boolean isDefault = activity.isDefaultInputMethod();
                View defaultButton = activity.layoutBinding.defaultKeyboardButton;
                defaultButton.setSelected(isDefault);
                defaultButton.setEnabled(!isDefault);
                return;
            }
        }
    }
}
