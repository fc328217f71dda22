/*
 * Handles the home screen's buttons with one listener class, where the action number given at
 * construction picks what a click does. Action 0 writes the seek bar's value as the system font
 * scale. Action 1 shares the text field and action 2 copies it. Action 3 opens the stylish
 * keyboard screen, and any other value opens the settings screen.
 */
package app.fonts.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSettingActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public final class HomeActionListener implements View.OnClickListener {
	
	public final int action;
	public final FontsStyleHomeActivity activity;
	
	public HomeActionListener(FontsStyleHomeActivity activity, int action) {
		this.action = action;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		switch (action) {
			case 0:
				// Progress is read as a percentage, so a bar at 130 stores 1.3f both in
				// activity.fontScale and in the system setting.
				activity.fontScale = activity.binding.indicatorSeekBar.getProgress() / 100f;
				Settings.System.putFloat(activity.getContentResolver(), Settings.System.FONT_SCALE, activity.fontScale);
				Toast.makeText(activity, activity.getString(R.string.update_success), Toast.LENGTH_SHORT).show();
				break;
			case 1:
				// An empty or null field does nothing, and no share sheet opens.
				if (!TextUtils.isEmpty(activity.binding.etText.getText())) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, activity.binding.etText.getText().toString());
					activity.startActivity(Intent.createChooser(intent, "Share"));
				}
				break;
			case 2:
				if (!TextUtils.isEmpty(activity.binding.etText.getText())) {
					String copyText = activity.binding.etText.getText().toString();
					ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
					clip.setPrimaryClip(ClipData.newPlainText("label", copyText));
					// From Android 13 on, the system shows its own confirmation when the clipboard
					// changes, so the toast appears only below that level.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Toast.makeText(activity, activity.getString(R.string.clip_board), Toast.LENGTH_SHORT).show();
				}
				break;
			case 3:
				activity.startActivity(new Intent(activity, FontsStyleStylishKeyboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
				break;
			default:
				activity.startActivity(new Intent(activity, FontsStyleSettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
				break;
		}
	}
}
