/*
 * Drives LegacyNavigationBarController and InsetsBarController against a Robolectric activity
 * window and checks the decor's system UI bits, the window flags and the insets appearance after
 * each light setter. setUp first puts OTHER_BIT into the decor's visibility, so each equality
 * check also shows that unrelated bits survive. Each test reuses one controller across several
 * calls, so every step checks the state the previous step left.
 */
package app.statusbar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import callbacks.ControllerCallback;

@RunWith(RobolectricTestRunner.class)
public class StatusBarControllersTest {
    /**
     * These are the window flags the legacy controller is expected to touch: translucent status
     * and navigation, and drawing of the bar backgrounds.
     */
    private static final int TRANSLUCENT_STATUS = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    private static final int TRANSLUCENT_NAVIGATION = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
    private static final int DRAWS_BARS = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
    /**
     * A bit that no controller should change, kept in the decor as a marker.
     */
    private static final int OTHER_BIT = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    private Window window;
    private View decor;

    @Before
    public void setUp() {
        window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        decor = window.getDecorView();
        decor.setSystemUiVisibility(OTHER_BIT);
    }

    private int flags() {
        return window.getAttributes().flags;
    }

    @Test
    public void legacyControllersSetAndClearOnlyTheirBits() {
        // Both translucent flags start set, so the later checks show that each light call clears
        // only its own bar's flag.
        window.addFlags(TRANSLUCENT_STATUS | TRANSLUCENT_NAVIGATION);
        LegacyNavigationBarController controller = new LegacyNavigationBarController(window, new ControllerCallback());

        controller.setLightStatusBar(true);
        assertEquals(OTHER_BIT | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility());
        assertEquals(0, flags() & TRANSLUCENT_STATUS);
        // After the status call, navigation is still translucent while the bar-background flag is
        // on.
        assertEquals(TRANSLUCENT_NAVIGATION | DRAWS_BARS, flags() & (TRANSLUCENT_NAVIGATION | DRAWS_BARS));

        controller.setLightNavigationBar(true);
        assertEquals(OTHER_BIT | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                decor.getSystemUiVisibility());
        assertEquals(0, flags() & TRANSLUCENT_NAVIGATION);

        // Turning light off clears the bit only; the window flags stay as the light branch left them.
        controller.setLightStatusBar(false);
        assertEquals(OTHER_BIT | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility());
        controller.setLightNavigationBar(false);
        assertEquals(OTHER_BIT, decor.getSystemUiVisibility());
        // Only DRAWS_BARS remains among the three flags, because both translucent flags were
        // cleared on the way in.
        assertEquals(DRAWS_BARS, flags() & (TRANSLUCENT_STATUS | TRANSLUCENT_NAVIGATION | DRAWS_BARS));
    }

    @Test
    public void insetsControllerKeepsDecorAndAppearanceInStep() {
        WindowInsetsController insets = window.getInsetsController();
        int lightStatus = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int lightNavigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // An opaque-status appearance set beforehand must survive every call, which shows the
        // controller masks only the light bits.
        insets.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_OPAQUE_STATUS_BARS,
                WindowInsetsController.APPEARANCE_OPAQUE_STATUS_BARS);
        InsetsBarController controller = new InsetsBarController(insets, new ControllerCallback());
        // With window set, each call also updates the decor's legacy flags.
        controller.window = window;

        controller.setLightStatusBar(true);
        controller.setLightNavigationBar(true);
        assertEquals(OTHER_BIT | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                decor.getSystemUiVisibility());
        assertEquals(lightStatus | lightNavigation, insets.getSystemBarsAppearance() & (lightStatus | lightNavigation));

        controller.setLightStatusBar(false);
        assertEquals(OTHER_BIT | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility());
        // Exact equality shows that turning light status off removed only that bit from the
        // appearance.
        assertEquals(WindowInsetsController.APPEARANCE_OPAQUE_STATUS_BARS | lightNavigation, insets.getSystemBarsAppearance());

        // Without a window only the insets controller changes.
        controller.window = null;
        controller.setLightNavigationBar(false);
        // The navigation bit stays in the decor because the window was unset before the call.
        assertEquals(OTHER_BIT | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility());
        assertEquals(WindowInsetsController.APPEARANCE_OPAQUE_STATUS_BARS, insets.getSystemBarsAppearance());
    }
}
