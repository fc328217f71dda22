/*
 * Click handler for the permission screen: it either sends the user to the system page that grants
 * this app permission to modify system settings, or closes the app and removes its task.
 */
package app.fonts.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStylePermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final FontsStylePermissionActivity activity;

    public PermissionClickListener(FontsStylePermissionActivity fontsStylePermissionActivity, int mode) {
        this.mode = mode;
        this.activity = fontsStylePermissionActivity;
    }

    @Override
    public final void onClick(View view) {
        FontsStylePermissionActivity fontsStylePermissionActivity = this.activity;
        // mode 0 opens the write-settings permission screen, any other mode closes the app
        switch (this.mode) {
            case 0: {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                // The package URI scopes the settings page to this app instead of showing the list
                // of all apps.
                intent.setData(Uri.parse("package:" + fontsStylePermissionActivity.getPackageName()));
                fontsStylePermissionActivity.startActivity(intent);
                return;
            }
            default: {
                // finishAndRemoveTask also drops the task from the recent apps list.
                fontsStylePermissionActivity.finishAndRemoveTask();
                return;
            }
        }
    }
}
