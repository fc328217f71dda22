/*
 * Switches a light status bar through window flags and the decor view's system UI visibility;
 * LegacyNavigationBarController extends it to do the same for the navigation bar.
 */
package app.statusbar;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import callbacks.ControllerCallback;

public class LegacyStatusBarController extends StatusBarWindowController {
  @Override
  public final void setLightStatusBar(boolean light) {
    if (light) {
      // The light-status flag only shows when translucent status is cleared and the window draws
      // bar backgrounds.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      return;
    }
    // Only the light-status bit is cleared; the window flags changed when enabling are left set.
    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
  }

  public LegacyStatusBarController(Window window, ControllerCallback controllerCallback) {
    super(window, controllerCallback);
  }
}
