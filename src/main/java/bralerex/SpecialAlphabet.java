/*
 * Produces a style's 26 uppercase and 26 lowercase forms by counting up from a first code point
 * chosen by styleIndex. It also spells its own label in those forms. Each call builds new arrays,
 * so nothing is cached.
 */
package bralerex;

import app.keyboard.FontStyleProvider;

/**
 * The two styles that FancyAlphabet lacks: 1 is sans-serif bold, 0 (and any other value) is
 * fullwidth. Both are plain Unicode letter runs, so each form is the first letter plus an offset.
 */
public final class SpecialAlphabet implements FontStyleProvider {
    /**
     * Only the value 1 is checked; every other value, including 0, selects the fullwidth run.
     */
    public final int styleIndex;

    public SpecialAlphabet(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    @Override
    public String getLabel() {
        StringBuilder label = new StringBuilder();
        CharSequence[] upper = getUppercase();
        CharSequence[] lower = getLowercase();
        // The label is "Sans Bold" when styleIndex is 1 and "Wide" otherwise; both hold only ASCII
        // letters and spaces.
        for (char c : (this.styleIndex == 1 ? "Sans Bold" : "Wide").toCharArray()) {
            // For 'S' this reads upper[18] ('S' - 'A'), and a space passes through as is, so every
            // index stays within 0..25.
            label.append(c == ' ' ? " " : Character.isUpperCase(c) ? upper[c - 'A'] : lower[c - 'a']);
        }
        return label.toString();
    }

    @Override
    public CharSequence[] getLowercase() {
        return forms(this.styleIndex == 1 ? 0x1D5EE : 0xFF41);
    }

    @Override
    public CharSequence[] getUppercase() {
        return forms(this.styleIndex == 1 ? 0x1D5D4 : 0xFF21);
    }

    /**
     * For example, forms(0xFF21)[2] is the character at 0xFF21 + 2.
     */
    private static CharSequence[] forms(int first) {
        CharSequence[] forms = new CharSequence[26];
        for (int i = 0; i < 26; i++) {
            // Character.toChars returns a surrogate pair above U+FFFF, so the sans-bold forms are
            // two chars long and the fullwidth ones are one.
            forms[i] = new String(Character.toChars(first + i));
        }
        return forms;
    }
}
