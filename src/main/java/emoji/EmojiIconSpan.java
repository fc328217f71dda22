/*
 * A span that draws one drawable resource as a square image in place of the text it covers.
 */
package emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

/** Draws one emoji's drawable in place of its characters, size by size pixels. */
public class EmojiIconSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int resourceId;
    public final int size;

    public EmojiIconSpan(Context context, int resourceId, int size) {
        // ALIGN_BASELINE sets the image's bottom on the text baseline instead of the line's
        // descent.
        super(ALIGN_BASELINE);
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // DynamicDrawableSpan keeps the returned drawable, so this loads once per span
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        // The bounds are square and come from size. For example, size 48 draws at 48×48 px,
        // whatever the drawable's own dimensions.
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
