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
   * May be null. Then only insetsController is updated and the decor view flags are left alone.
   */
  public Window window;

  @Override
  public final void setLightNavigationBar(boolean z) {
    if (z) {
      // Sets both the decor view bit and the insets controller so the two stay in agreement.
      Window window = this.window;
      if (window != null) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
      }
      LightBarHelper.enableLightNavigationBars(insetsController);
      return;
    }
    Window window2 = this.window;
    if (window2 != null) {
      View decorView2 = window2.getDecorView();
      // -17 is ~16, so only the light-navigation bit is cleared.
      decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
    }
    LightBarHelper.disableLightNavigationBars(insetsController);
  }

  @Override
  public final void setLightStatusBar(boolean z) {
    if (z) {
      Window window = this.window;
      if (window != null) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
      }
      LightBarHelper.enableLightStatusBars(insetsController);
      return;
    }
    Window window2 = this.window;
    if (window2 != null) {
      View decorView2 = window2.getDecorView();
      // -8193 is ~8192, so only the light-status bit is cleared.
      decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
    }
    LightBarHelper.disableLightStatusBars(insetsController);
  }

  public InsetsBarController(WindowInsetsController windowInsetsController, ControllerCallback controllerCallback) {
    this.insetsController = windowInsetsController;
  }
}
