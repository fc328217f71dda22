/*
 * Keeps the overlay's resource id in a public field so callers can compare it with an overlay
 * before wrapping again.
 */
package themes;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A context wrapped in a theme overlay, remembering which one so it is never applied twice.
 */
public final class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeOverlayContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
