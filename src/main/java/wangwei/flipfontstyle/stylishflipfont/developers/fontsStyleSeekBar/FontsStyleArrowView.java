/*
 * Fixed-size view that draws a filled triangle pointing down, 12 dp wide and 7 dp tall. Its colour
 * is set through setColor.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import android.util.TypedValue;

public class FontsStyleArrowView extends View {
    public final int arrowWidth;
    public final int arrowHeight;
    public final Path backgroundPath;
    public final Paint mPaintFill;

    public FontsStyleArrowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // The dp values are converted to pixels once, using the display density, and truncated to
        // int. At a density of 2.0 that gives 24 by 14 px.
        this.arrowWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, context.getResources().getDisplayMetrics());
        this.arrowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7.0f, context.getResources().getDisplayMetrics());
        Path backgroundPath = new Path();
        this.backgroundPath = backgroundPath;
        backgroundPath.moveTo(0.0f, 0.0f);
        backgroundPath.lineTo(this.arrowWidth, 0.0f);
        // The path runs along the top edge and then to the apex at the bottom centre, which makes
        // the arrow point down.
        backgroundPath.lineTo(this.arrowWidth / 2.0f, this.arrowHeight);
        backgroundPath.close();
        // The colour stays at the Paint default until setColor is called.
        Paint paint = new Paint();
        this.mPaintFill = paint;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawPath(this.backgroundPath, this.mPaintFill);
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // The measure specs are ignored, so the view always takes exactly the arrow's size,
        // whatever the parent's constraints are.
        setMeasuredDimension(this.arrowWidth, this.arrowHeight);
    }

    public void setColor(int i) {
        this.mPaintFill.setColor(i);
        // invalidate schedules a redraw so the new colour appears on the next onDraw.
        invalidate();
    }
}
