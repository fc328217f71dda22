/*
 * Routes a tap on the icon to the activity's onBackPressed, so the icon and the system back key
 * share one exit path.
 */
package listeners;

import android.view.View;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

/**
 * The keyboard-setup screen's back icon (mode 4, the only one): leaves as the back key does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final FontsStyleStylishKeyboardActivity activity;

    public BackClickListener(FontsStyleStylishKeyboardActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
