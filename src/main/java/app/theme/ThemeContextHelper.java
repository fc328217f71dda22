/*
 * Wraps a context in a ThemeOverlayContext when the view attributes or default style name a
 * materialThemeOverlay not already applied, then layers any android:theme or app theme from the
 * attributes on top; otherwise the original context is returned.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.ThemeOverlayContext;

public abstract class ThemeContextHelper {
  public static final int[] OVERLAY_ATTRS = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

  public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, androidx.appcompat.R.attr.theme};

  public static Context createThemedContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    TypedArray ta = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeOverlay = ta.getResourceId(0, 0);
    ta.recycle();

    // Skips wrapping when the context already carries this same overlay, so it is not wrapped
    // twice.
    boolean themeOverlayApplied = context instanceof ThemeOverlayContext
        && ((ThemeOverlayContext) context).themeResId == themeOverlay;

    if (themeOverlay != 0 && !themeOverlayApplied) {
      ThemeOverlayContext overlayContext = new ThemeOverlayContext(context, themeOverlay);
      ta = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
      int theme = ta.getResourceId(0, 0);
      int themeAttrTheme = ta.getResourceId(1, 0);
      ta.recycle();

      // android:theme wins; the app theme is used only when android:theme is absent.
      if (theme == 0) {
        theme = themeAttrTheme;
      }

      if (theme != 0) {
        overlayContext.getTheme().applyStyle(theme, true);
      }

      return overlayContext;
    }
    return context;
  }
}
