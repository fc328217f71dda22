/*
 * Checks at xhdpi, where one dp is two pixels, that the arrow view measures to 12 by 7 dp (24 by
 * 14 px) and fills a narrowing triangle in the colour it is given.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class FontsStyleArrowViewTest {
    @Test
    public void measuresTwelveBySevenDpAndPaintsItsColour() {
        Context context = RuntimeEnvironment.getApplication();
        FontsStyleArrowView arrow = new FontsStyleArrowView(context, null);
        // The width spec asks for exactly 100 px, yet the expected width stays 24, so the view
        // sets its own size; the zero height spec is an unspecified one.
        arrow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), 0);
        assertEquals(24, arrow.getMeasuredWidth());
        assertEquals(14, arrow.getMeasuredHeight());

        arrow.setColor(Color.RED);
        Bitmap bitmap = Bitmap.createBitmap(24, 14, Bitmap.Config.ARGB_8888);
        arrow.draw(new Canvas(bitmap));
        // This pixel is near the middle of the top edge, where the triangle is widest.
        assertEquals(Color.RED, bitmap.getPixel(12, 2));
        // The triangle narrows to its apex: the top corners' neighbours below stay empty.
        assertEquals(0, bitmap.getPixel(1, 12));
        assertEquals(0, bitmap.getPixel(22, 12));
    }
}
