/*
 * Sideways-scrolling strip that draws up to three text labels and reports a touched one to the
 * keyboard service. onDraw both paints and lays out: it places the items, sets pressedIndex from
 * touchX, totals contentWidth and eases the scroll toward scrollTarget. ScrollGestureListener
 * drives scrolling, and onTouchEvent records touchX and passes pressedIndex to
 * keyboard.selectCandidate, so setService must run before a touch can select anything.
 */
package app.keyboard;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

public final class FontStyleTabView extends View {
  public static final ArrayList sharedItems = new ArrayList();
  public FontsStyleSoftKeyboard keyboard;
  public final GestureDetector gestureDetector;
  public final int[] itemStarts = new int[3];
  public final int[] itemWidths = new int[3];
  public final Paint paint;
  public final Drawable selector;
  public final int selectedColor;
  public final int separatorColor;
  public final int textColor;
  public final int verticalPadding;

  /**
   * Last touch x in view coordinates, or -1 after the finger lifts; onDraw adds the scroll offset
   * before comparing it with item bounds.
   */
  public int touchX = -1;
  public ArrayList labels;
  public int contentWidth;
  public Rect padding;
  /**
   * Set by gesture scrolling and cleared on the next ACTION_DOWN; while true no item is
   * highlighted or selected on release.
   */
  public boolean scrolling;
  public int scrollTarget;
  public int pressedIndex = -1;

  @Override
  public final int computeHorizontalScrollRange() {
    return this.contentWidth;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    // canvas may be null, and then the pass only computes positions, pressedIndex and contentWidth
    // without painting.
    if (canvas != null) {
      super.onDraw(canvas);
    }

    this.contentWidth = 0;
    if (this.labels == null) {
      return;
    }
    if (this.padding == null) {
      this.padding = new Rect(0, 0, 0, 0);
      if (getBackground() != null) {
        getBackground().getPadding(this.padding);
      }
    }
    int count = this.labels.size();
    int measuredHeight = getHeight();
    Rect rect = this.padding;
    Paint paint = this.paint;
    int pressX = this.touchX;
    int scrollX = getScrollX();
    boolean scrollFlag = this.scrolling;
    // Centres the text vertically; ascent is negative, so for height 100, text size 40 and ascent
    // -37 the baseline is 30 + 37 = 67.
    int baseline = (int) ((((float) measuredHeight) - this.paint.getTextSize()) / 2.0f - this.paint.ascent());
    int itemEnd = 0;
    for (int index = 0; index < count && index < 3; index++) {
      String labelStr = (String) this.labels.get(index);
      // Each item is its text width plus 90 pixels on each side, so a 60-pixel label takes 240
      // pixels and the next item starts 240 further on.
      int itemWidth = ((int) paint.measureText(labelStr)) + 180;
      this.itemStarts[index] = itemEnd;
      this.itemWidths[index] = itemWidth;
      paint.setColor(this.textColor);
      int touchPos = pressX + scrollX;
      if (touchPos >= itemEnd && touchPos < itemEnd + itemWidth && !scrollFlag) {
        if (canvas != null) {
          canvas.translate(itemEnd, 0.0f);
          int top = rect.top;
          this.selector.setBounds(0, top, itemWidth, measuredHeight);
          this.selector.draw(canvas);
          canvas.translate(-itemEnd, 0.0f);
        }
        // pressedIndex is only set here, so it keeps the last hit until a touch event resets it to
        // -1.
        this.pressedIndex = index;
      }

      if (canvas != null) {
        int lineColor = this.separatorColor;
        // The second item is drawn bold in selectedColor, the first in textColor and any later one
        // in separatorColor.
        if (index == 1) {
          paint.setFakeBoldText(true);
          paint.setColor(this.selectedColor);
        } else if (index != 0) {
          paint.setColor(lineColor);
        }
        canvas.drawText(labelStr, (itemEnd + 90), (float) baseline, paint);
        paint.setColor(lineColor);
        canvas.drawLine((float) itemEnd + ((float) itemWidth) + 0.5f, (float) rect.top, ((float) itemEnd) + ((float) itemWidth) + 0.5f, (float) (measuredHeight + 1), paint);
        paint.setFakeBoldText(false);

      }
      itemEnd += itemWidth;
    }
    this.contentWidth = itemEnd;
    // Move toward the scroll target by 20px per frame
    if (this.scrollTarget != getScrollX()) {
      int currentScrollX = getScrollX();
      int scrollTarget = this.scrollTarget;
      // Once a step would reach or pass the target, the scroll snaps to the target and relayouts;
      // from 0 toward 50 it goes 20, 40, then 50.
      if (scrollTarget > currentScrollX) {
        currentScrollX += 20;
        if (currentScrollX >= scrollTarget) {
          requestLayout();
        } else {
          scrollTarget = currentScrollX;
        }
      } else {
        currentScrollX -= 20;
        if (currentScrollX <= scrollTarget) {
          requestLayout();
        } else {
          scrollTarget = currentScrollX;
        }
      }
      scrollTo(scrollTarget, getScrollY());
      // invalidate schedules the next frame, so the steps repeat until scrollX equals
      // scrollTarget.
      invalidate();
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = resolveSize(50, widthMeasureSpec);
    Rect rect = new Rect();
    this.selector.getPadding(rect);
    // Height fits the text size plus verticalPadding, the selector's top and bottom padding and 25
    // more pixels; width asks for 50 unless the spec decides.
    setMeasuredDimension(width, resolveSize((int) this.paint.getTextSize() + this.verticalPadding + rect.top + rect.bottom + 25, heightMeasureSpec));
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    // Events the detector reports as handled, such as scroll moves, return here without updating
    // touchX.
    if (this.gestureDetector.onTouchEvent(motionEvent)) {
      return true;
    }
    int action = motionEvent.getAction();
    int x = (int) motionEvent.getX();
    int y = (int) motionEvent.getY();
    this.touchX = x;
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        // A new touch ends any scroll state and redraws so onDraw can find the item under the
        // finger.
        this.scrolling = false;
        invalidate();
        break;
      }
      case MotionEvent.ACTION_MOVE: {
        // Dragging above the view picks the pressed item
        if (y <= 0 && this.pressedIndex >= 0) {
          this.keyboard.selectCandidate(this.pressedIndex);
          this.pressedIndex = -1;
        }
        invalidate();
        break;
      }
      case MotionEvent.ACTION_UP: {
        // A tap without scrolling selects the item found by the last draw.
        if (!this.scrolling && this.pressedIndex >= 0) {
          this.keyboard.selectCandidate(this.pressedIndex);
        }

        this.pressedIndex = -1;
        this.touchX = -1;
        invalidate();
        requestLayout();
        break;
      }
    }
    return true;
  }

  public void setService(FontsStyleSoftKeyboard fontsStyleSoftKeyboard) {
    this.keyboard = fontsStyleSoftKeyboard;
  }

  @SuppressWarnings("deprecation")
  public FontStyleTabView(FontsStyleSoftKeyboard fontsStyleSoftKeyboard) {
    super(fontsStyleSoftKeyboard);
    // The list selector is forced into its pressed state so it always draws as the touch
    // highlight.
    this.selector = fontsStyleSoftKeyboard.getResources().getDrawable(android.R.drawable.list_selector_background);
    this.selector.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused,
        android.R.attr.state_window_focused, android.R.attr.state_pressed});
    Resources resources = fontsStyleSoftKeyboard.getResources();
    setBackgroundColor(resources.getColor(2131034939));
    this.textColor = resources.getColor(2131034952);
    this.selectedColor = resources.getColor(2131034148);
    this.separatorColor = resources.getColor(2131034952);
    this.verticalPadding = resources.getDimensionPixelSize(2131100458);
    this.paint = new Paint();
    this.paint.setColor(this.textColor);
    this.paint.setAntiAlias(true);
    this.paint.setTextSize((float) resources.getDimensionPixelSize(2131100457));
    this.paint.setStrokeWidth(0.0f);
    this.gestureDetector = new GestureDetector(new ScrollGestureListener(this));
    setHorizontalFadingEdgeEnabled(true);
    setWillNotDraw(false);
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);
  }
}
