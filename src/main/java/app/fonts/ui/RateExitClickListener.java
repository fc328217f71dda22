/*
 * Button handler for the exit dialog built by ActivityHost.handleOnBackPressed, which creates one
 * listener per button: mode 0 for rate and mode 1 for exit. Both dismiss the dialog first. Rate
 * then opens the app's store page, and exit ends the home activity's task.
 */
package app.fonts.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import base.BaseDialog;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;

public final class RateExitClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityHost holder;
    public final BaseDialog dialog;

    public RateExitClickListener(ActivityHost holder, BaseDialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // mode 0 opens the store page of the app, any other mode closes the app
        switch (this.mode) {
            case 0: {
                FontsStyleHomeActivity activity = (FontsStyleHomeActivity) this.holder.host;
                // Dismissed before the store opens, so the dialog is gone when the user comes
                // back.
                this.dialog.dismiss();
                // Tries the store app's market scheme first; if no app handles it,
                // ActivityNotFoundException falls back to the web page.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException unused) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    return;
                }
            }
            default: {
                ActivityHost holder = this.holder;
                // The cast relies on ActivityHost having been built with the home activity.
                this.dialog.dismiss();
                ((FontsStyleHomeActivity) holder.host).finishAndRemoveTask();
                return;
            }
        }
    }
}
