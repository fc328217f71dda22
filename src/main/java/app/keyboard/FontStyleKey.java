/*
 * Keyboard key whose hit test moves the touch point 10 pixels up before the inherited check when
 * its first code is -3, and uses the plain check otherwise.
 */
package app.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class FontStyleKey extends Keyboard.Key {
  // Keys with code -3 test touches 10px higher
  @Override
  public final boolean isInside(int x, int y) {
    return super.isInside(x, this.codes[0] == -3 ? y - 10 : y);
  }

  public FontStyleKey(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
    super(resources, row, x, y, xmlResourceParser);
  }
}
