/*
 * Wraps WindowInsetsController.setSystemBarsAppearance, whose second argument is the mask of bits
 * to change and whose first gives their new values. Passing the flag as both sets it, and passing
 * 0 with the flag as mask clears it. Every bit outside the mask keeps its value.
 */
package lightbars;

import android.view.WindowInsetsController;

/**
 * Sets or clears one light-bar appearance flag on a WindowInsetsController, leaving the others.
 */
public final class LightBarHelper {
    /**
     * The controller must be non-null, or this call throws NullPointerException.
     */
    public static void enableLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void disableLightNavigationBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void enableLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void disableLightStatusBars(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
