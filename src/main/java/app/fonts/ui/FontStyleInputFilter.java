/*
 * Restyles text as it is typed into a field. This InputFilter is built with the home activity and
 * first checks whether the device's default input method belongs to this same package; if it does,
 * input is accepted as is. Otherwise it reads the activity's pendingIndex to choose one of 32
 * lookup tables held in FontTables, and rebuilds the inserted text one character at a time. Each
 * table is indexed by a character's position in a fixed 62-character alphabet. The rebuilt text
 * goes through the static FontTables.builder, which every case first points at a fresh
 * StringBuilder. Index values outside 0 to 31 give back the inserted text as a plain string.
 */
package app.fonts.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import bralerex.FontTables;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;

/**
 * Holds no style state of its own. The style is read from activity.pendingIndex on every call, so
 * changing that field changes how later input is mapped without building a new filter.
 */
public final class FontStyleInputFilter implements InputFilter {
	/**
	 * Supplies the content resolver, system services and package name for the keyboard check, and
	 * pendingIndex for the choice of table.
	 */
	public final FontsStyleHomeActivity activity;
	
	/**
	 * The activity is kept for as long as the filter is attached, and each call reads it again.
	 */
	public FontStyleInputFilter(FontsStyleHomeActivity activity) {
		this.activity = activity;
	}
	
	
	/**
	 * Follows the InputFilter contract: source[start, end) is the text about to replace
	 * dest[dstart, dend). A null return keeps that text, and any other return takes its place.
	 * dest, dstart and dend are not read here, so only newly inserted characters are mapped and
	 * text already in the field is left alone. On a plain deletion source is empty, so the loop
	 * runs zero times and an empty string comes back.
	 */
	@Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Leave the input untouched while this app's own keyboard is the default input method
        ContentResolver contentResolver = activity.getContentResolver();
        activity.getPackageManager();
        // Asks for the list of installed input methods, which the default input method's id is
        // then matched against.
        List<InputMethodInfo> inputMethodList = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .getInputMethodList();
        // If either the resolver or the method list is null, the keyboard check is skipped
        // entirely and the text is styled.
        if (contentResolver != null && inputMethodList != null) {
            // Secure.DEFAULT_INPUT_METHOD holds the id of the currently selected input method. A
            // null or empty value also skips the check and falls through to styling.
            String defaultInputMethod = Settings.Secure.getString(contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD);
            if (!TextUtils.isEmpty(defaultInputMethod)) {
                // The loop stops at the first entry that matches. If nothing matches, it ends and
                // styling goes ahead.
                for (InputMethodInfo info : inputMethodList) {
                    // Both the id and the package must match. A keyboard from another package
                    // never turns styling off, and this package's keyboard does so only while it
                    // is the selected one.
                    if (defaultInputMethod.equals(info.getId()) && info.getPackageName().equals(activity.getPackageName())) {
                        // null tells the framework to keep source exactly as typed, spans
                        // included.
                        return null;
                    }
                }
            }
        }

        // Copying the range to a String drops any spans on source, so the styled result is plain
        // text even when source carried formatting.
        String str = source.subSequence(start, end).toString();
        // Holds 62 characters: uppercase at 0 to 25, lowercase at 26 to 51, then the digits in the
        // order 1 to 9 followed by 0 at 52 to 61. Every styleTable therefore needs at least 62
        // entries. For example 'A' is 0, 'a' is 26, '1' is 52 and '0' is 61.
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";

        // Each style index maps the characters of alphabet to the same position in its table
        switch (activity.pendingIndex) {
            // The style index picks one table, and the loop is the same in every case. Each
            // character is looked up in alphabet, and its position selects the replacement from that
            // table.
            case 0:
                StringBuilder sb = new StringBuilder();
                // FontTables.builder is static, so it is pointed at an empty StringBuilder on
                // every call. Appending to the old one would put the previous call's output in
                // front of this one.
                FontTables.builder = sb;
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    // Each character occurs once in alphabet, so a character always maps to a single
                    // position. Position 0 is a valid match, which is why the test is > -1 and not
                    // > 0.
                    int indexOf = alphabet.indexOf(charAt);
                    if (indexOf > -1) {
                        // Each table entry is appended whole, so the output is as long as the
                        // input only if every entry used is a single char. For "Ab1" the result is
                        // styleTable0[0] + styleTable0[27] + styleTable0[52].
                        FontTables.builder.append(FontTables.styleTable0[indexOf]);
                    } else {
                        // Spaces, punctuation, accented letters and each half of a surrogate pair
                        // are not in alphabet. They are appended unchanged and in their original
                        // order.
                        FontTables.builder.append(charAt);
                    }
                }
                // The returned String replaces the inserted text. The static builder keeps holding
                // it until the next call points the field elsewhere.
                return FontTables.builder.toString();

            // Same loop with styleTable1; typing "Hi" appends styleTable1[7] and then
            // styleTable1[34].
            case 1:
                StringBuilder sb2 = new StringBuilder();
                FontTables.builder = sb2;
                int length2 = str.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char charAt2 = str.charAt(i2);
                    int indexOf2 = alphabet.indexOf(charAt2);
                    if (indexOf2 > -1) {
                        FontTables.builder.append(FontTables.styleTable1[indexOf2]);
                    } else {
                        FontTables.builder.append(charAt2);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable2; "z9" gives styleTable2[51] followed by styleTable2[60].
            case 2:
                StringBuilder sb3 = new StringBuilder();
                FontTables.builder = sb3;
                int length3 = str.length();
                for (int i3 = 0; i3 < length3; i3++) {
                    char charAt3 = str.charAt(i3);
                    int indexOf3 = alphabet.indexOf(charAt3);
                    if (indexOf3 > -1) {
                        FontTables.builder.append(FontTables.styleTable2[indexOf3]);
                    } else {
                        FontTables.builder.append(charAt3);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable3; "Z" maps to styleTable3[25], the last uppercase slot.
            case 3:
                StringBuilder sb4 = new StringBuilder();
                FontTables.builder = sb4;
                int length4 = str.length();
                for (int i4 = 0; i4 < length4; i4++) {
                    char charAt4 = str.charAt(i4);
                    int indexOf4 = alphabet.indexOf(charAt4);
                    if (indexOf4 > -1) {
                        FontTables.builder.append(FontTables.styleTable3[indexOf4]);
                    } else {
                        FontTables.builder.append(charAt4);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable4; "a b" gives styleTable4[26], the unchanged space, then
            // styleTable4[27].
            case 4:
                StringBuilder sb5 = new StringBuilder();
                FontTables.builder = sb5;
                int length5 = str.length();
                for (int i5 = 0; i5 < length5; i5++) {
                    char charAt5 = str.charAt(i5);
                    int indexOf5 = alphabet.indexOf(charAt5);
                    if (indexOf5 > -1) {
                        FontTables.builder.append(FontTables.styleTable4[indexOf5]);
                    } else {
                        FontTables.builder.append(charAt5);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable5; "0" maps to styleTable5[61], the highest index any table is read
            // at.
            case 5:
                StringBuilder sb6 = new StringBuilder();
                FontTables.builder = sb6;
                int length6 = str.length();
                for (int i6 = 0; i6 < length6; i6++) {
                    char charAt6 = str.charAt(i6);
                    int indexOf6 = alphabet.indexOf(charAt6);
                    if (indexOf6 > -1) {
                        FontTables.builder.append(FontTables.styleTable5[indexOf6]);
                    } else {
                        FontTables.builder.append(charAt6);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable6; "Ok!" gives styleTable6[14], styleTable6[36] and the unchanged
            // '!'.
            case 6:
                StringBuilder sb7 = new StringBuilder();
                FontTables.builder = sb7;
                int length7 = str.length();
                for (int i7 = 0; i7 < length7; i7++) {
                    char charAt7 = str.charAt(i7);
                    int indexOf7 = alphabet.indexOf(charAt7);
                    if (indexOf7 > -1) {
                        FontTables.builder.append(FontTables.styleTable6[indexOf7]);
                    } else {
                        FontTables.builder.append(charAt7);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable7; "5" maps to styleTable7[56], since the digits start at 52 with
            // '1'.
            case 7:
                StringBuilder sb8 = new StringBuilder();
                FontTables.builder = sb8;
                int length8 = str.length();
                for (int i8 = 0; i8 < length8; i8++) {
                    char charAt8 = str.charAt(i8);
                    int indexOf8 = alphabet.indexOf(charAt8);
                    if (indexOf8 > -1) {
                        FontTables.builder.append(FontTables.styleTable7[indexOf8]);
                    } else {
                        FontTables.builder.append(charAt8);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable8; "m" maps to styleTable8[38], which is 26 past its uppercase form
            // at 12.
            case 8:
                StringBuilder sb9 = new StringBuilder();
                FontTables.builder = sb9;
                int length9 = str.length();
                for (int i9 = 0; i9 < length9; i9++) {
                    char charAt9 = str.charAt(i9);
                    int indexOf9 = alphabet.indexOf(charAt9);
                    if (indexOf9 > -1) {
                        FontTables.builder.append(FontTables.styleTable8[indexOf9]);
                    } else {
                        FontTables.builder.append(charAt9);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable9; "Q" maps to styleTable9[16].
            case 9:
                StringBuilder sb10 = new StringBuilder();
                FontTables.builder = sb10;
                int length10 = str.length();
                for (int i10 = 0; i10 < length10; i10++) {
                    char charAt10 = str.charAt(i10);
                    int indexOf10 = alphabet.indexOf(charAt10);
                    if (indexOf10 > -1) {
                        FontTables.builder.append(FontTables.styleTable9[indexOf10]);
                    } else {
                        FontTables.builder.append(charAt10);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable10; "é" is not in alphabet, so it passes through unchanged.
            case 10:
                StringBuilder sb11 = new StringBuilder();
                FontTables.builder = sb11;
                int length11 = str.length();
                for (int i11 = 0; i11 < length11; i11++) {
                    char charAt11 = str.charAt(i11);
                    int indexOf11 = alphabet.indexOf(charAt11);
                    if (indexOf11 > -1) {
                        FontTables.builder.append(FontTables.styleTable10[indexOf11]);
                    } else {
                        FontTables.builder.append(charAt11);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable11; "Yes" gives styleTable11[24], styleTable11[30] and
            // styleTable11[44].
            case 11:
                StringBuilder sb12 = new StringBuilder();
                FontTables.builder = sb12;
                int length12 = str.length();
                for (int i12 = 0; i12 < length12; i12++) {
                    char charAt12 = str.charAt(i12);
                    int indexOf12 = alphabet.indexOf(charAt12);
                    if (indexOf12 > -1) {
                        FontTables.builder.append(FontTables.styleTable11[indexOf12]);
                    } else {
                        FontTables.builder.append(charAt12);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable12; "2" maps to styleTable12[53].
            case 12:
                StringBuilder sb13 = new StringBuilder();
                FontTables.builder = sb13;
                int length13 = str.length();
                for (int i13 = 0; i13 < length13; i13++) {
                    char charAt13 = str.charAt(i13);
                    int indexOf13 = alphabet.indexOf(charAt13);
                    if (indexOf13 > -1) {
                        FontTables.builder.append(FontTables.styleTable12[indexOf13]);
                    } else {
                        FontTables.builder.append(charAt13);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable13; an empty source leaves the builder empty, and "" is returned.
            case 13:
                StringBuilder sb14 = new StringBuilder();
                FontTables.builder = sb14;
                int length14 = str.length();
                for (int i14 = 0; i14 < length14; i14++) {
                    char charAt14 = str.charAt(i14);
                    int indexOf14 = alphabet.indexOf(charAt14);
                    if (indexOf14 > -1) {
                        FontTables.builder.append(FontTables.styleTable13[indexOf14]);
                    } else {
                        FontTables.builder.append(charAt14);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable14; "x" maps to styleTable14[49].
            case 14:
                StringBuilder sb15 = new StringBuilder();
                FontTables.builder = sb15;
                int length15 = str.length();
                for (int i15 = 0; i15 < length15; i15++) {
                    char charAt15 = str.charAt(i15);
                    int indexOf15 = alphabet.indexOf(charAt15);
                    if (indexOf15 > -1) {
                        FontTables.builder.append(FontTables.styleTable14[indexOf15]);
                    } else {
                        FontTables.builder.append(charAt15);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable15; "Go" gives styleTable15[6] and then styleTable15[40].
            case 15:
                StringBuilder sb16 = new StringBuilder();
                FontTables.builder = sb16;
                int length16 = str.length();
                for (int i16 = 0; i16 < length16; i16++) {
                    char charAt16 = str.charAt(i16);
                    int indexOf16 = alphabet.indexOf(charAt16);
                    if (indexOf16 > -1) {
                        FontTables.builder.append(FontTables.styleTable15[indexOf16]);
                    } else {
                        FontTables.builder.append(charAt16);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable16; "T" maps to styleTable16[19].
            case 16:
                StringBuilder sb17 = new StringBuilder();
                FontTables.builder = sb17;
                int length17 = str.length();
                for (int i17 = 0; i17 < length17; i17++) {
                    char charAt17 = str.charAt(i17);
                    int indexOf17 = alphabet.indexOf(charAt17);
                    if (indexOf17 > -1) {
                        FontTables.builder.append(FontTables.styleTable16[indexOf17]);
                    } else {
                        FontTables.builder.append(charAt17);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable17; "42" gives styleTable17[55] and then styleTable17[53].
            case 17:
                StringBuilder sb18 = new StringBuilder();
                FontTables.builder = sb18;
                int length18 = str.length();
                for (int i18 = 0; i18 < length18; i18++) {
                    char charAt18 = str.charAt(i18);
                    int indexOf18 = alphabet.indexOf(charAt18);
                    if (indexOf18 > -1) {
                        FontTables.builder.append(FontTables.styleTable17[indexOf18]);
                    } else {
                        FontTables.builder.append(charAt18);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable18; "k" maps to styleTable18[36].
            case 18:
                StringBuilder sb19 = new StringBuilder();
                FontTables.builder = sb19;
                int length19 = str.length();
                for (int i19 = 0; i19 < length19; i19++) {
                    char charAt19 = str.charAt(i19);
                    int indexOf19 = alphabet.indexOf(charAt19);
                    if (indexOf19 > -1) {
                        FontTables.builder.append(FontTables.styleTable18[indexOf19]);
                    } else {
                        FontTables.builder.append(charAt19);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable19; "W" maps to styleTable19[22].
            case 19:
                StringBuilder sb20 = new StringBuilder();
                FontTables.builder = sb20;
                int length20 = str.length();
                for (int i20 = 0; i20 < length20; i20++) {
                    char charAt20 = str.charAt(i20);
                    int indexOf20 = alphabet.indexOf(charAt20);
                    if (indexOf20 > -1) {
                        FontTables.builder.append(FontTables.styleTable19[indexOf20]);
                    } else {
                        FontTables.builder.append(charAt20);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable20; a newline is outside alphabet and is kept as is.
            case 20:
                StringBuilder sb21 = new StringBuilder();
                FontTables.builder = sb21;
                int length21 = str.length();
                for (int i21 = 0; i21 < length21; i21++) {
                    char charAt21 = str.charAt(i21);
                    int indexOf21 = alphabet.indexOf(charAt21);
                    if (indexOf21 > -1) {
                        FontTables.builder.append(FontTables.styleTable20[indexOf21]);
                    } else {
                        FontTables.builder.append(charAt21);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable21; "f" maps to styleTable21[31].
            case 21:
                StringBuilder sb22 = new StringBuilder();
                FontTables.builder = sb22;
                int length22 = str.length();
                for (int i22 = 0; i22 < length22; i22++) {
                    char charAt22 = str.charAt(i22);
                    int indexOf22 = alphabet.indexOf(charAt22);
                    if (indexOf22 > -1) {
                        FontTables.builder.append(FontTables.styleTable21[indexOf22]);
                    } else {
                        FontTables.builder.append(charAt22);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable22; "N" maps to styleTable22[13].
            case 22:
                StringBuilder sb23 = new StringBuilder();
                FontTables.builder = sb23;
                int length23 = str.length();
                for (int i23 = 0; i23 < length23; i23++) {
                    char charAt23 = str.charAt(i23);
                    int indexOf23 = alphabet.indexOf(charAt23);
                    if (indexOf23 > -1) {
                        FontTables.builder.append(FontTables.styleTable22[indexOf23]);
                    } else {
                        FontTables.builder.append(charAt23);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable23; "8" maps to styleTable23[59].
            case 23:
                StringBuilder sb24 = new StringBuilder();
                FontTables.builder = sb24;
                int length24 = str.length();
                for (int i24 = 0; i24 < length24; i24++) {
                    char charAt24 = str.charAt(i24);
                    int indexOf24 = alphabet.indexOf(charAt24);
                    if (indexOf24 > -1) {
                        FontTables.builder.append(FontTables.styleTable23[indexOf24]);
                    } else {
                        FontTables.builder.append(charAt24);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable24; "Up" gives styleTable24[20] and then styleTable24[41].
            case 24:
                StringBuilder sb25 = new StringBuilder();
                FontTables.builder = sb25;
                int length25 = str.length();
                for (int i25 = 0; i25 < length25; i25++) {
                    char charAt25 = str.charAt(i25);
                    int indexOf25 = alphabet.indexOf(charAt25);
                    if (indexOf25 > -1) {
                        FontTables.builder.append(FontTables.styleTable24[indexOf25]);
                    } else {
                        FontTables.builder.append(charAt25);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable25; "r" maps to styleTable25[43].
            case 25:
                StringBuilder sb26 = new StringBuilder();
                FontTables.builder = sb26;
                int length26 = str.length();
                for (int i26 = 0; i26 < length26; i26++) {
                    char charAt26 = str.charAt(i26);
                    int indexOf26 = alphabet.indexOf(charAt26);
                    if (indexOf26 > -1) {
                        FontTables.builder.append(FontTables.styleTable25[indexOf26]);
                    } else {
                        FontTables.builder.append(charAt26);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable26; "J" maps to styleTable26[9].
            case 26:
                StringBuilder sb27 = new StringBuilder();
                FontTables.builder = sb27;
                int length27 = str.length();
                for (int i27 = 0; i27 < length27; i27++) {
                    char charAt27 = str.charAt(i27);
                    int indexOf27 = alphabet.indexOf(charAt27);
                    if (indexOf27 > -1) {
                        FontTables.builder.append(FontTables.styleTable26[indexOf27]);
                    } else {
                        FontTables.builder.append(charAt27);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable27; "v" maps to styleTable27[47].
            case 27:
                StringBuilder sb28 = new StringBuilder();
                FontTables.builder = sb28;
                int length28 = str.length();
                for (int i28 = 0; i28 < length28; i28++) {
                    char charAt28 = str.charAt(i28);
                    int indexOf28 = alphabet.indexOf(charAt28);
                    if (indexOf28 > -1) {
                        FontTables.builder.append(FontTables.styleTable27[indexOf28]);
                    } else {
                        FontTables.builder.append(charAt28);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable28; "7" maps to styleTable28[58].
            case 28:
                StringBuilder sb29 = new StringBuilder();
                FontTables.builder = sb29;
                int length29 = str.length();
                for (int i29 = 0; i29 < length29; i29++) {
                    char charAt29 = str.charAt(i29);
                    int indexOf29 = alphabet.indexOf(charAt29);
                    if (indexOf29 > -1) {
                        FontTables.builder.append(FontTables.styleTable28[indexOf29]);
                    } else {
                        FontTables.builder.append(charAt29);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable29; "L" maps to styleTable29[11].
            case 29:
                StringBuilder sb30 = new StringBuilder();
                FontTables.builder = sb30;
                int length30 = str.length();
                for (int i30 = 0; i30 < length30; i30++) {
                    char charAt30 = str.charAt(i30);
                    int indexOf30 = alphabet.indexOf(charAt30);
                    if (indexOf30 > -1) {
                        FontTables.builder.append(FontTables.styleTable29[indexOf30]);
                    } else {
                        FontTables.builder.append(charAt30);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable30; "h" maps to styleTable30[33].
            case 30:
                StringBuilder sb31 = new StringBuilder();
                FontTables.builder = sb31;
                int length31 = str.length();
                for (int i31 = 0; i31 < length31; i31++) {
                    char charAt31 = str.charAt(i31);
                    int indexOf31 = alphabet.indexOf(charAt31);
                    if (indexOf31 > -1) {
                        FontTables.builder.append(FontTables.styleTable30[indexOf31]);
                    } else {
                        FontTables.builder.append(charAt31);
                    }
                }
                return FontTables.builder.toString();

            // Uses styleTable31, the last table; "Dd" gives styleTable31[3] and then
            // styleTable31[29].
            case 31:
                StringBuilder sb32 = new StringBuilder();
                FontTables.builder = sb32;
                int length32 = str.length();
                for (int i32 = 0; i32 < length32; i32++) {
                    char charAt32 = str.charAt(i32);
                    int indexOf32 = alphabet.indexOf(charAt32);
                    if (indexOf32 > -1) {
                        FontTables.builder.append(FontTables.styleTable31[indexOf32]);
                    } else {
                        FontTables.builder.append(charAt32);
                    }
                }
                return FontTables.builder.toString();

            // Any pendingIndex below 0 or above 31 lands here. The inserted text comes back as a
            // plain String, so its characters are kept but any spans on source are not.
            default:
                return str;
        }
    }
		
}
