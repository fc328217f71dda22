/*
 * Click handler for the keyboard screen. Mode 0 opens the system input method settings. Any other
 * mode opens the system keyboard picker if the keyboard is enabled and otherwise shows a short
 * toast.
 */
package app.fonts.ui;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public final class KeyboardClickListener implements View.OnClickListener {
    public final int mode;
    public final FontsStyleStylishKeyboardActivity activity;

    public KeyboardClickListener(FontsStyleStylishKeyboardActivity fontsStyleStylishKeyboardActivity, int mode) {
        this.mode = mode;
        this.activity = fontsStyleStylishKeyboardActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every mode other than 0 takes the picker branch.
        switch (this.mode) {
            // The action string is the framework's Settings.ACTION_INPUT_METHOD_SETTINGS value.
            case 0: {
                Intent intent = new Intent("android.settings.INPUT_METHOD_SETTINGS");
                // The settings screen starts in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                return;
            }
            default: {
                FontsStyleStylishKeyboardActivity activity = this.activity;
                // the keyboard picker only helps once the keyboard is enabled
                if (activity.isInputMethodEnabled()) {
                    ((InputMethodManager) activity.getApplicationContext().getSystemService("input_method"))
                            .showInputMethodPicker();
                } else {
                    // This message is shown instead of the picker.
                    Toast.makeText(activity, activity.getString(2131820629), Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
