/*
 * Click handler for the settings screen, chosen by mode. Mode 0 acts as back. Modes 1 to 3 flip a
 * toggle image and store its new state under its own preference key. Mode 4 opens a share chooser
 * with a store link, mode 5 opens the store page, and any other value opens a VIEW intent for the
 * string in FlipFontApplication.nativeAdUnitId. For the toggles, the view's selected state is what
 * gets saved, so the screen and the stored preference agree after each click.
 */
package app.fonts.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final FontsStyleSettingActivity activity;

    public SettingsClickListener(FontsStyleSettingActivity fontsStyleSettingActivity, int mode) {
        this.mode = mode;
        this.activity = fontsStyleSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        FontsStyleSettingActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                // Goes through the activity's back handling, so any back override there also runs.
                activity.onBackPressed();
                return;
            }
            case 1: {
                ImageView toggle = activity.mBinding.keySoundButton;
                // Flipping and then reading isSelected back keeps the stored value equal to what
                // the view shows.
                toggle.setSelected(!toggle.isSelected());
                boolean selected = activity.mBinding.keySoundButton.isSelected();
                SharedPreferences.Editor editor = activity.prefs.editor;
                editor.putBoolean("fontsStyleIsKeySound", selected);
                // commit writes synchronously, so the value is saved before the click returns; its
                // boolean result is ignored.
                editor.commit();
                return;
            }
            case 2: {
                ImageView toggle = activity.mBinding.vibrateButton;
                toggle.setSelected(!toggle.isSelected());
                boolean selected = activity.mBinding.vibrateButton.isSelected();
                SharedPreferences.Editor editor = activity.prefs.editor;
                editor.putBoolean("fontsStyleIsVibrate", selected);
                editor.commit();
                return;
            }
            case 3: {
                ImageView toggle = activity.mBinding.keyPopupButton;
                toggle.setSelected(!toggle.isSelected());
                boolean selected = activity.mBinding.keyPopupButton.isSelected();
                SharedPreferences.Editor editor = activity.prefs.editor;
                editor.putBoolean("fontsStyleIsKeyPopup", selected);
                editor.commit();
                return;
            }
            case 4: {
                // Any failure to build or start the share chooser is swallowed, and the click then
                // does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2131820579));
                    intent.putExtra("android.intent.extra.TEXT",
                            "\n Let Me Recommend You This Application To Download Free From Play Store\n\n https://play.google.com/store/apps/details?id="
                            + activity.getPackageName() + "\n\n");
                    activity.startActivity(Intent.createChooser(intent, "Select From"));
                } catch (Exception exception) {
                }
                return;
            }
            case 5: {
                // The market scheme needs a store app; without one, the web page opens instead.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException exception) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                return;
            }
            default: {
                // The stored string is parsed as a Uri unchanged.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(FlipFontApplication.nativeAdUnitId)));
                return;
            }
        }
    }
}
