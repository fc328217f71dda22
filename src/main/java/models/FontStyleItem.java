/*
 * Holds one theme as a fixed set of ints: every field is final and set once in the constructor, so
 * an item never changes after it is built.
 */
package models;

/**
 * One keyboard theme: its background image, its preview in the list, the seven key backgrounds
 * (drawable ids) and the key text colours for normal and pressed keys.
 */
public final class FontStyleItem {
    public final int keyboardBg;
    public final int preview;
    public final int keyBg;
    public final int keyBgPress;
    public final int keyBgPopup;
    public final int keyBgMode;
    public final int keyBgModePress;
    public final int keyBgSpace;
    public final int keyBgSpacePress;
    public final int textColor;
    public final int textColorPress;

    /**
     * The arguments are positional and all ints, so swapping two, for example keyBg and
     * keyBgPress, still compiles and only shows up as a wrong key image; keep the argument order
     * matching the fields.
     */
    public FontStyleItem(int keyboardBg, int preview, int keyBg, int keyBgPress, int keyBgPopup, int keyBgMode,
                         int keyBgModePress, int keyBgSpace, int keyBgSpacePress, int textColor, int textColorPress) {
        this.keyboardBg = keyboardBg;
        this.preview = preview;
        this.keyBg = keyBg;
        this.keyBgPress = keyBgPress;
        this.keyBgPopup = keyBgPopup;
        this.keyBgMode = keyBgMode;
        this.keyBgModePress = keyBgModePress;
        this.keyBgSpace = keyBgSpace;
        this.keyBgSpacePress = keyBgSpacePress;
        this.textColor = textColor;
        this.textColorPress = textColorPress;
    }
}
