package app.statusbar;

import android.view.View;
import android.view.Window;

import callbacks.ControllerCallback;

public class LegacyStatusBarController extends StatusBarWindowController {
  @Override
  public final void setLightStatusBar(boolean z) {
    if (z) {
      // The light-status flag (8192) only shows when translucent status (67108864) is cleared and
      // the window draws bar backgrounds (Integer.MIN_VALUE).
      window.clearFlags(67108864);
      window.addFlags(Integer.MIN_VALUE);
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
      return;
    }
    // Turning light off leaves the window flags from the light branch in place.
    clearSystemUiFlags(8192);
  }

  public LegacyStatusBarController(Window window, ControllerCallback controllerCallback) {
    super(window, controllerCallback);
  }
}
