/*
 * Adds light navigation bar control on top of the legacy status bar handling, working through
 * window flags and the decor view's system UI flags.
 */
package app.statusbar;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import callbacks.ControllerCallback;

public final class LegacyNavigationBarController extends LegacyStatusBarController {
  @Override
  public final void setLightNavigationBar(boolean light) {
    if (light) {
      Window window = this.window;
      // As with the status bar, translucent navigation is cleared and bar backgrounds are drawn so
      // the light-navigation bit shows.
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      return;
    }
    // Turning the light bar off only clears its bit; the translucent and bar-background window
    // flags changed above stay as they are.
    clearSystemUiFlags(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
  }

  public LegacyNavigationBarController(Window window, ControllerCallback controllerCallback) {
    super(window, controllerCallback);
  }
}
