/*
 * Turns drag gestures into horizontal scrolling of a FontStyleTabView, marking it as scrolling and
 * keeping scrollX between 0 and the end of its content.
 */
package app.keyboard;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final FontStyleTabView view;

  public ScrollGestureListener(FontStyleTabView fontStyleTabView) {
    this.view = fontStyleTabView;
  }

  @Override
  public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
    this.view.scrolling = true;
    int scrollX = (int) ((float) this.view.getScrollX() + distanceX);
    if (scrollX < 0) {
      scrollX = 0;
    }

    // Undo the step when it would scroll past the end of the content
    if (this.view.getWidth() + scrollX > this.view.contentWidth) {
      scrollX = this.view.getScrollX();
    }
    // scrollTarget matches the new position so the easing in onDraw does not pull the strip back.
    this.view.scrollTarget = scrollX;
    this.view.scrollTo(scrollX, this.view.getScrollY());
    this.view.invalidate();
    return true;
  }
}
