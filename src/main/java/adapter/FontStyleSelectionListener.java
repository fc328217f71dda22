/*
 * Callback the adapter calls with the tapped font provider and the row position, passed in as
 * keyType.
 */
package adapter;

import app.keyboard.FontStyleProvider;

/**
 * Told when a font is chosen in the keyboard's font list.
 */
public interface FontStyleSelectionListener {
    void onFontSelected(FontStyleProvider fontStyleProvider, int keyType);
}
