/*
 * Resolves both colour resources through ContextCompat on each call, so the result follows the
 * given context's configuration, such as night mode.
 */
package theme;

import android.content.Context;

import androidx.core.content.ContextCompat;

import wangwei.flipfontstyle.stylishflipfont.developers.R;

/**
 * Colours of the home screen's font-size step labels.
 */
public final class ThemeColors {
    public static int getTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.fontsstyle_size_text);
    }

    public static int getHighlightColor(Context context) {
        return ContextCompat.getColor(context, R.color.fontsstyle_size_text_selected);
    }
}
