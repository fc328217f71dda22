/*
 * Checks ThemeContextHelper.createThemedContext with attribute sets built from resource ids.
 * Without theme attributes the same context comes back, an overlay plus both theme attributes
 * yields one ThemeOverlayContext, and a context already carrying that overlay is returned as it
 * is.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import themes.ThemeOverlayContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeContextHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Arguments come in pairs: an attribute id as a decimal string, then its value. An odd count
     * throws ArrayIndexOutOfBoundsException on the last pair.
     */
    private static AttributeSet attrs(String... nameValues) {
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < nameValues.length; i += 2) {
            builder.addAttribute(Integer.parseInt(nameValues[i]), nameValues[i + 1]);
        }
        return builder.build();
    }

    @Test
    public void overlayWrapsOnceAndAndroidThemeWins() {
        String overlay = String.valueOf(com.google.android.material.R.attr.materialThemeOverlay);
        String appTheme = String.valueOf(androidx.appcompat.R.attr.theme);
        String androidTheme = String.valueOf(android.R.attr.theme);

        // With empty attributes and zero default attribute and style, the context is left
        // unwrapped.
        assertSame(context, ThemeContextHelper.createThemedContext(context, attrs(), 0, 0));

        Context wrapped = ThemeContextHelper.createThemedContext(context,
                attrs(overlay, "@style/ThemeOverlay.AppCompat.Dark", appTheme, "@style/ThemeOverlay.AppCompat.Light",
                        androidTheme, "@style/Theme.AppCompat"), 0, 0);
        assertTrue(wrapped instanceof ThemeOverlayContext);
        // themeResId records the materialThemeOverlay value, not either theme attribute.
        assertEquals(androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dark, ((ThemeOverlayContext) wrapped).themeResId);
        // android:theme is applied over the overlay; app:theme is ignored when both are set.
        assertTrue(wrapped.getTheme().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.windowActionBar}).getBoolean(0, false));

        // Passing the wrapper back with the same overlay returns that very object, so the overlay
        // is not stacked twice.
        assertSame(wrapped, ThemeContextHelper.createThemedContext(wrapped,
                attrs(overlay, "@style/ThemeOverlay.AppCompat.Dark"), 0, 0));
    }
}
