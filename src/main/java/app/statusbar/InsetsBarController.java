/*
 * Switches light status and navigation bar appearance by setting or clearing the matching system
 * UI flag on the window's decor view and by passing the WindowInsetsController to LightBarHelper.
 * The constructor does not set window, so until it is assigned only the LightBarHelper call runs.
 */
package app.statusbar;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import callbacks.ControllerCallback;
import insetscompat.StatusBarControllerBase;
import lightbars.LightBarHelper;

public final class InsetsBarController extends StatusBarControllerBase {
  public final WindowInsetsController insetsController;
  /**
   * May stay null; each setter checks it before touching the decor view.
   */
  public Window window;

  @Override
  public final void setLightNavigationBar(boolean light) {
    if (light) {
      Window window = this.window;
      if (window != null) {
        View decorView = window.getDecorView();
        // OR sets only the light-navigation bit and keeps every other visibility flag.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
      }
      // The insets controller is updated whether or not a window is set.
      LightBarHelper.enableLightNavigationBars(insetsController);
      return;
    }
    Window window = this.window;
    if (window != null) {
      View decorView = window.getDecorView();
      // AND with the complement clears just that bit.
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
    LightBarHelper.disableLightNavigationBars(insetsController);
  }

  @Override
  public final void setLightStatusBar(boolean light) {
    if (light) {
      Window window = this.window;
      if (window != null) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      }
      LightBarHelper.enableLightStatusBars(insetsController);
      return;
    }
    Window window = this.window;
    if (window != null) {
      View decorView = window.getDecorView();
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
    LightBarHelper.disableLightStatusBars(insetsController);
  }

  public InsetsBarController(WindowInsetsController windowInsetsController, ControllerCallback controllerCallback) {
    this.insetsController = windowInsetsController;
  }
}
