package app.statusbar;

import android.view.View;
import android.view.Window;

import callbacks.ControllerCallback;

public final class LegacyNavigationBarController extends LegacyStatusBarController {
  @Override
  public final void setLightNavigationBar(boolean z) {
    if (z) {
      Window window = this.window;
      // As with the status bar, translucent navigation (134217728) is cleared and bar backgrounds
      // are drawn so the light-navigation bit (16) shows.
      window.clearFlags(134217728);
      window.addFlags(Integer.MIN_VALUE);
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
      return;
    }
    clearSystemUiFlags(16);
  }

  public LegacyNavigationBarController(Window window, ControllerCallback controllerCallback) {
    super(window, controllerCallback);
  }
}
