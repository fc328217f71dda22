package app.statusbar;

import android.view.View;
import android.view.Window;

import callbacks.ControllerCallback;
import insetscompat.StatusBarControllerBase;

public class StatusBarWindowController extends StatusBarControllerBase {
  public final Window window;

  public StatusBarWindowController(Window window, ControllerCallback controllerCallback) {
    this.window = window;
  }

  /**
   * Clears only the bits in flags and keeps the rest. For example, visibility 0x2010 with flags = 16
   * becomes 0x2000.
   */
  public final void clearSystemUiFlags(int flags) {
    View decorView = window.getDecorView();
    decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
  }
}
