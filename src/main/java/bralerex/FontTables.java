/*
 * Builds, when the class first loads, one 62-entry lookup table for each of the 32 styles, laying
 * each style's provider out in the A-Z, a-z, 1-9, 0 order. The tables are made in the same order
 * as FontStyleData.ALPHABETS, and both begin FancyAlphabet(19), FancyAlphabet(14), so styleTableN
 * and ALPHABETS[N] name the same style.
 */
package bralerex;

import app.keyboard.FontStyleProvider;

/**
 * The home screen's 32 styles as FontStyleInputFilter reads them: styleTableN holds the 62 forms
 * of the style at list position N, in the filter's order A-Z, a-z, 1-9, 0. Digits have no styled
 * forms, so they stay as typed.
 */
public final class FontTables {
    /** The filter's output buffer, replaced on every filter call. */
    public static StringBuilder builder;

    /**
     * Static initialisers run in declaration order on first use of the class, so all 32 tables are
     * built together. Only styleTable15 and styleTable31 come from SpecialAlphabet; all others
     * come from FancyAlphabet.
     */
    public static final CharSequence[] styleTable0 = table(new FancyAlphabet(19)), styleTable1 = table(new FancyAlphabet(14)),
            styleTable2 = table(new FancyAlphabet(26)), styleTable3 = table(new FancyAlphabet(4)),
            styleTable4 = table(new FancyAlphabet(5)), styleTable5 = table(new FancyAlphabet(6)),
            styleTable6 = table(new FancyAlphabet(9)), styleTable7 = table(new FancyAlphabet(20)),
            styleTable8 = table(new FancyAlphabet(24)), styleTable9 = table(new FancyAlphabet(0)),
            styleTable10 = table(new FancyAlphabet(28)), styleTable11 = table(new FancyAlphabet(11)),
            styleTable12 = table(new FancyAlphabet(16)), styleTable13 = table(new FancyAlphabet(7)),
            styleTable14 = table(new FancyAlphabet(1)), styleTable15 = table(new SpecialAlphabet(1)),
            styleTable16 = table(new FancyAlphabet(15)), styleTable17 = table(new FancyAlphabet(8)),
            styleTable18 = table(new FancyAlphabet(12)), styleTable19 = table(new FancyAlphabet(25)),
            styleTable20 = table(new FancyAlphabet(13)), styleTable21 = table(new FancyAlphabet(27)),
            styleTable22 = table(new FancyAlphabet(21)), styleTable23 = table(new FancyAlphabet(23)),
            styleTable24 = table(new FancyAlphabet(22)), styleTable25 = table(new FancyAlphabet(17)),
            styleTable26 = table(new FancyAlphabet(10)), styleTable27 = table(new FancyAlphabet(2)),
            styleTable28 = table(new FancyAlphabet(18)), styleTable29 = table(new FancyAlphabet(3)),
            styleTable30 = table(new FancyAlphabet(29)), styleTable31 = table(new SpecialAlphabet(0));

    /**
     * Each provider must return at least 26 forms per case; a shorter array makes System.arraycopy
     * throw IndexOutOfBoundsException.
     */
    private static CharSequence[] table(FontStyleProvider style) {
        // 62 slots: 26 uppercase at 0..25, 26 lowercase at 26..51 and 10 digits at 52..61.
        CharSequence[] table = new CharSequence[62];
        // Some styles carry extra letters after z; only the first 26 of each case are used.
        System.arraycopy(style.getUppercase(), 0, table, 0, 26);
        // Lowercase forms start at slot 26, so getLowercase()[0] lands at 26 and
        // getLowercase()[25] at 51.
        System.arraycopy(style.getLowercase(), 0, table, 26, 26);
        // Every table gets the same ten plain digits, whatever the style.
        for (int i = 0; i < 10; i++) {
            // With i = 0 this writes "1" to slot 52, and with i = 9 it writes "0" to slot 61, so 0
            // comes after 9 as the filter's order needs.
            table[52 + i] = String.valueOf("1234567890".charAt(i));
        }
        return table;
    }
}
