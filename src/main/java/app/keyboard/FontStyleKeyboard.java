/*
 * Keyboard loaded from an XML layout that builds every key as a FontStyleKey, so each key gets
 * that class's shifted hit test.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.FontsStyleLatinKeyboardView;

public final class FontStyleKeyboard extends Keyboard {

  @Override
  public final Keyboard.Key createKeyFromXml(Resources resources, Keyboard.Row row, int x, int y, XmlResourceParser xmlResourceParser) {
    // The returned key is this instance for every code.
    Keyboard.Key key = new FontStyleKey(resources, row, x, y, xmlResourceParser);
    int code = key.codes[0];
    if (code == -2) {
      new FontStyleKey(resources, row, x, y, xmlResourceParser);
    } else {
      CharSequence[] keyTexts = FontsStyleLatinKeyboardView.keyTexts;
      if (code == -101) {
        new FontStyleKey(resources, row, x, y, xmlResourceParser);
      }

    }
    return key;
  }

  /**
   * i is the XML layout resource id handed to the Keyboard constructor.
   */
  public FontStyleKeyboard(Context context, int i) {
    super(context, i);
  }
}
