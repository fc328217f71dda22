/*
 * Supplies the display data for one text style: a label and two tables that map a letter's
 * alphabet position to a styled string. All three methods switch on the same final styleIndex.
 * There are 29 numbered arms, 0 to 28, plus a default arm that handles every other value, so the
 * label and both tables always come from one style. A caller turns a letter into a slot such as
 * 'c' - 'a' = 2 and reads that slot from the lowercase or uppercase table. Nothing is cached or
 * shared between calls, so the methods can be called in any order and any number of times.
 */
package bralerex;

import app.keyboard.FontStyleProvider;

/**
 * Letter tables for one fancy text style, selected by {@link #styleIndex}.
 * getLowercase() maps the lowercase letters, getUppercase() the uppercase ones.
 */
public final class FancyAlphabet  implements FontStyleProvider {
	/**
	 * Accepts any int without checking it. Values outside 0 to 28, including negatives, are not
	 * rejected here; they select the default arm in every method.
	 */
	public FancyAlphabet(int styleIndex) {
		// Storing the index is the constructor's only work. Nothing is precomputed, so each label
		// or table literal is produced only when its method runs.
		this.styleIndex = styleIndex;
	}
	
	/**
	 * Public and final, so callers can read it but it is never reassigned after construction.
	 * Because it is the only field, an instance answers every method with the same style for its
	 * whole life. Declaring it below the constructor changes nothing, since Java assigns it when
	 * the constructor body runs.
	 */
	public final int styleIndex;
	
	/**
	 * Returns a separate literal per arm and does not build the label from getLowercase() or
	 * getUppercase(). Editing a table therefore leaves the label as it was. Several labels, such
	 * as those of cases 5, 17, 23 and 28, are written only with characters that also appear in
	 * their own style's tables.
	 */
	@Override
	public String getLabel() {
		// The default arm sits before case 0 in the source, but Java takes it only when no case
		// constant matches. So styleIndex 29 and -1 both return the first string, while 0 to 28
		// return their own. Every arm returns, so nothing falls through. The default arm is also
		// what lets the method compile without a return after the switch.
		switch (styleIndex) {
			// This default label differs from the case 18 label, even though the default letter
			// tables begin with the same 26 entries as case 18's tables.
			default: return "\uD835\uDE83\uD835\uDEA2\uD835\uDE99\uD835\uDE8E\uD835\uDE86\uD835\uDE9B\uD835\uDE92\uD835\uDE9D\uD835\uDE8E\uD835\uDE9B";
			// Each letter is a surrogate pair, so this label is 16 chars for 8 code points. Every
			// pair falls inside the range used by the case 0 tables.
			case 0: return "\uD83C\uDD78\uD83C\uDD7D\uD83C\uDD85\uD83C\uDD74\uD83C\uDD81\uD83C\uDD83\uD83C\uDD74\uD83C\uDD73";
			// Built the same way as the case 1 tables: each plain capital is followed by the one
			// suffix char those tables append. Mapping the plain letters through getUppercase()
			// for this style gives the same strings.
			case 1: return "S\u033eT\u033eI\u033eN\u033eK\u033eY\u033e";
			// The leading and trailing spaces are part of the literal, as in cases 13 and 25, so
			// code that trims or compares labels will see them.
			case 2: return " \uD835\uDC01\uD835\uDC28\uD835\uDC25\uD835\uDC1D ";
			// The surrogate pairs here match entries of both case 3 tables: the first and fifth
			// pairs come from getUppercase(), the rest from getLowercase().
			case 3: return "\uD835\uDE3D\uD835\uDE64\uD835\uDE61\uD835\uDE59\uD835\uDE44\uD835\uDE69\uD835\uDE56\uD835\uDE61\uD835\uDE5E\uD835\uDE58";
			// Each letter carries the same two suffix chars that case 4 table entries append, so
			// each styled letter takes three chars.
			case 4: return "B\u0346\u033Ar\u0346\u033Ai\u0346\u033Ad\u0346\u033Ag\u0346\u033Ae\u0346\u033A";
			// The first char equals getUppercase() slot 2 of this style and the remaining chars
			// equal getLowercase() entries. All of them are single BMP chars.
			case 5: return "\u24B8\u24D8\u24E1\u24D2\u24DB\u24D4";
			// The pairs come from the case 6 table range, but unlike those table entries they have
			// no third char after each pair.
			case 6: return "\uD83C\uDD52\uD83C\uDD58\uD83C\uDD61\uD83C\uDD52\uD83C\uDD5B\uD83C\uDD54\uD83C\uDD62";
			// Every char here appears in the case 7 table, which is the same in both of that
			// style's tables.
			case 7: return "\u20B5\u0244\u2C64\u2C64\u0246\u20A6\u20B5\u024E";
			// Mixes single BMP chars with a plain capital, in the same way the case 8 table uses
			// plain capitals for slots 8, 10, 14, 19 and 24.
			case 8: return "\u1455O\u15F0I\u1455";
			// Uses the same two-char suffix after each letter as the case 9 tables.
			case 9: return "c\u033D\u0353r\u033D\u0353o\u033D\u0353s\u033D\u0353s\u033D\u0353";
			// Uses the same two-char suffix after each letter as the case 10 tables.
			case 10: return "D\u030A\u2AF6o\u030A\u2AF6t\u030A\u2AF6";
			// Contains an inner plain space. The first pair of each word matches getUppercase()
			// case 11, and the other pairs match getLowercase() case 11.
			case 11: return "\uD835\uDD3B\uD835\uDD60\uD835\uDD66\uD835\uDD53\uD835\uDD5D\uD835\uDD56 \uD835\uDD4A\uD835\uDD65\uD835\uDD63\uD835\uDD66\uD835\uDD54\uD835\uDD5C";
			case 12: return "\uD835\uDCD2\uD835\uDCE4\uD835\uDCE1\uD835\uDCE2\uD835\uDCD8\uD835\uDCE5\uD835\uDCD4";
			// Each letter and suffix matches a case 13 uppercase or lowercase entry. The
			// surrounding spaces carry no suffix.
			case 13: return " E\u0352y\u0352e\u0352 ";
			case 14: return "H\u0306\u0308a\u0306\u0308p\u0306\u0308p\u0306\u0308y\u0306\u0308";
			case 15: return "A\u0362R\u0362R\u0362O\u0362W\u0362";
			case 16: return "S\u0337l\u0337a\u0337s\u0337h\u0337";
			// These three chars equal entries 0, 1 and 2 of the case 17 tables, which are the same
			// forms case 7 uses.
			case 17: return "\u20B3\u0E3F\u20B5";
			case 18: return "\uD835\uDE7C\uD835\uDE98\uD835\uDE97\uD835\uDE98\uD835\uDE9C\uD835\uDE99\uD835\uDE8A\uD835\uDE8C\uD835\uDE8E";
			// The only label with no escaped characters, matching the plain letters in slots 0 to
			// 25 of its tables.
			case 19: return "Default";
			case 20: return "L\u0333i\u0333n\u0333e\u0333";
			case 21: return "P\u0f87i\u0f87n\u0f87";
			case 22: return "S\u0311\u0308a\u0311\u0308d\u0311\u0308";
			case 23: return "\u722A\u5342\u51E0\u13B6\u5342";
			// The suffix also follows the inner space, so this label is not just table entries
			// joined by a plain space.
			case 24: return "I\u0489n\u0489v\u0489i\u0489s\u0489i\u0489b\u0489l\u0489e\u0489 \u0489I\u0489n\u0489k\u0489";
			case 25: return " \uD83C\uDD42\uD83C\uDD40\uD83C\uDD44\uD83C\uDD30\uD83C\uDD41\uD83C\uDD34\uD83C\uDD42 ";
			case 26: return "s\u0359t\u0359a\u0359r\u0359";
			// Each of the 13 letters carries the case 27 suffix, so the label is 26 chars long.
			case 27: return "S\u0336t\u0336r\u0336i\u0336k\u0336e\u0336t\u0336h\u0336r\u0336o\u0336u\u0336g\u0336h\u0336";
			// Every char appears in the case 28 table, and the same char sits at both ends.
			case 28: return "\u24E2\u263F\u2654\u266D\u2299\u21B3\u24E2";
		}
	}
	/**
	 * Returns a fresh array in which slot i holds the styled form of 'a' + i for i from 0 to 25.
	 * For example, with styleIndex 5, 'e' - 'a' = 4 selects slot 4. Arrays have 26 entries, except
	 * in the default arm and cases 8, 14 and 19, which add ten entries at slots 26 to 35. Callers
	 * must check length before reading past 25. Entry lengths range from one to three chars.
	 */
	@Override
	public CharSequence[] getLowercase() {
		// Dispatch matches getLabel(): values 0 to 28 pick their own arm, and every other value
		// takes the default arm.
		switch (styleIndex) {
			// Slots 0 to 25 equal case 18's lowercase table. Slots 26 to 35 lie in the same
			// positions as the extras of cases 8, 14 and 19. For example, slot 27 is entry 6
			// followed by the same suffix that case 19 puts after a plain g in its slot 27, giving
			// three chars.
			default: return
					new CharSequence[]{"\uD835\uDE8A", "\uD835\uDE8B", "\uD835\uDE8C", "\uD835\uDE8D", "\uD835\uDE8E", "\uD835\uDE8F", "\uD835\uDE90", "\uD835\uDE91", "\uD835\uDE92", "\uD835\uDE93", "\uD835\uDE94", "\uD835\uDE95", "\uD835\uDE96",
							"\uD835\uDE97", "\uD835\uDE98", "\uD835\uDE99", "\uD835\uDE9A", "\uD835\uDE9B", "\uD835\uDE9C", "\uD835\uDE9D", "\uD835\uDE9E", "\uD835\uDE9F", "\uD835\uDEA0", "\uD835\uDEA1", "\uD835\uDEA2", "\uD835\uDEA3",
							"\uFF6A", "\uD835\uDE90\u0306", "\uD835\uDE9E\u0308", "\uD835\uDE8A\u030A", "\uD835\uDE97\u0303", "\uD835\uDE8C\u0327", "\uD835\uDE8E\u0308", "\uD835\uDE9C\u0327", "\uD835\uDE98\u0308", "\uD835\uDE8A\u0308"};
			// Case 0 returns the same 26 strings from getLowercase() and getUppercase(). In this style
			// the two tables do not differ by case.
			case 0: return
					new CharSequence[]{"\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDD72", "\uD83C\uDD73", "\uD83C\uDD74", "\uD83C\uDD75", "\uD83C\uDD76", "\uD83C\uDD77", "\uD83C\uDD78", "\uD83C\uDD79", "\uD83C\uDD7A", "\uD83C\uDD7B", "\uD83C\uDD7C",
							"\uD83C\uDD7D", "\uD83C\uDD7E", "\uD83C\uDD7F", "\uD83C\uDD80", "\uD83C\uDD81", "\uD83C\uDD82", "\uD83C\uDD83", "\uD83C\uDD84", "\uD83C\uDD85", "\uD83C\uDD86", "\uD83C\uDD87", "\uD83C\uDD88", "\uD83C\uDD89"};
			// Each entry is a plain letter plus one suffix char, two chars in all, and slot i
			// starts with 'a' + i.
			case 1: return
					new CharSequence[]{"a\u033E", "b\u033E", "c\u033E", "d\u033E", "e\u033E", "f\u033E", "g\u033E", "h\u033E", "i\u033E", "j\u033E", "k\u033E", "l\u033E", "m\u033E",
							"n\u033E", "o\u033E", "p\u033E", "q\u033E", "r\u033E", "s\u033E", "t\u033E", "u\u033E", "v\u033E", "w\u033E", "x\u033E", "y\u033E", "z\u033E"};
			// Each entry is one surrogate pair. The low surrogates rise by one per slot, so slot
			// 25 ends in 0xDC1A + 25 = 0xDC33.
			case 2: return
					new CharSequence[]{"\uD835\uDC1A", "\uD835\uDC1B", "\uD835\uDC1C", "\uD835\uDC1D", "\uD835\uDC1E", "\uD835\uDC1F", "\uD835\uDC20", "\uD835\uDC21", "\uD835\uDC22", "\uD835\uDC23", "\uD835\uDC24", "\uD835\uDC25", "\uD835\uDC26",
							"\uD835\uDC27", "\uD835\uDC28", "\uD835\uDC29", "\uD835\uDC2A", "\uD835\uDC2B", "\uD835\uDC2C", "\uD835\uDC2D", "\uD835\uDC2E", "\uD835\uDC2F", "\uD835\uDC30", "\uD835\uDC31", "\uD835\uDC32", "\uD835\uDC33"};
			// The low surrogates form one unbroken run: 0xDE56 + 25 = 0xDE6F for slot 25.
			case 3: return
					new CharSequence[]{"\uD835\uDE56", "\uD835\uDE57", "\uD835\uDE58", "\uD835\uDE59", "\uD835\uDE5A", "\uD835\uDE5B", "\uD835\uDE5C", "\uD835\uDE5D", "\uD835\uDE5E", "\uD835\uDE5F", "\uD835\uDE60", "\uD835\uDE61", "\uD835\uDE62",
							"\uD835\uDE63", "\uD835\uDE64", "\uD835\uDE65", "\uD835\uDE66", "\uD835\uDE67", "\uD835\uDE68", "\uD835\uDE69", "\uD835\uDE6A", "\uD835\uDE6B", "\uD835\uDE6C", "\uD835\uDE6D", "\uD835\uDE6E", "\uD835\uDE6F"};
			// Each plain letter is followed by two suffix chars in a fixed order, three chars per
			// entry.
			case 4: return
					new CharSequence[]{"a\u0346\u033A", "b\u0346\u033A", "c\u0346\u033A", "d\u0346\u033A", "e\u0346\u033A", "f\u0346\u033A", "g\u0346\u033A", "h\u0346\u033A", "i\u0346\u033A", "j\u0346\u033A", "k\u0346\u033A", "l\u0346\u033A", "m\u0346\u033A",
							"n\u0346\u033A", "o\u0346\u033A", "p\u0346\u033A", "q\u0346\u033A", "r\u0346\u033A", "s\u0346\u033A", "t\u0346\u033A", "u\u0346\u033A", "v\u0346\u033A", "w\u0346\u033A", "x\u0346\u033A", "y\u0346\u033A", "z\u0346\u033A"};
			// One BMP char per slot in an unbroken run, so slot i is 0x24D0 + i; slot 25 is
			// 0x24E9.
			case 5: return
					new CharSequence[]{"\u24D0", "\u24D1", "\u24D2", "\u24D3", "\u24D4", "\u24D5", "\u24D6", "\u24D7", "\u24D8", "\u24D9", "\u24DA", "\u24DB", "\u24DC", "\u24DD", "\u24DE", "\u24DF",
							"\u24E0", "\u24E1", "\u24E2", "\u24E3", "\u24E4", "\u24E5", "\u24E6", "\u24E7", "\u24E8", "\u24E9"};
			// Each entry is a surrogate pair followed by one extra char, three chars in all. The
			// low surrogates run 0xDD50 to 0xDD69.
			case 6: return
					new CharSequence[]{"\uD83C\uDD50\uFE0E", "\uD83C\uDD51\uFE0E", "\uD83C\uDD52\uFE0E", "\uD83C\uDD53\uFE0E", "\uD83C\uDD54\uFE0E", "\uD83C\uDD55\uFE0E", "\uD83C\uDD56\uFE0E", "\uD83C\uDD57\uFE0E", "\uD83C\uDD58\uFE0E", "\uD83C\uDD59\uFE0E", "\uD83C\uDD5A\uFE0E", "\uD83C\uDD5B\uFE0E", "\uD83C\uDD5C\uFE0E",
							"\uD83C\uDD5D\uFE0E", "\uD83C\uDD5E\uFE0E", "\uD83C\uDD5F\uFE0E", "\uD83C\uDD60\uFE0E", "\uD83C\uDD61\uFE0E", "\uD83C\uDD62\uFE0E", "\uD83C\uDD63\uFE0E", "\uD83C\uDD64\uFE0E", "\uD83C\uDD65\uFE0E", "\uD83C\uDD66\uFE0E", "\uD83C\uDD67\uFE0E", "\uD83C\uDD68\uFE0E", "\uD83C\uDD69\uFE0E"};
			// Mixes single styled chars with plain capitals at slots 9, 16 and 21. The array holds
			// the same strings, in the same order, as case 17.
			case 7: return
					new CharSequence[]{"\u20B3", "\u0E3F", "\u20B5", "\u0110", "\u0246", "\u20A3", "\u20B2", "\u2C67", "\u0142", "J", "\u20AD", "\u2C60", "\u20A5",
							"\u20A6", "\u00D8", "\u20B1", "Q", "\u2C64", "\u20B4", "\u20AE", "\u0244", "V", "\u20A9", "\u04FE", "\u024E", "\u2C6B"};
			// One of the four 36-entry tables. Plain capitals fill slots 8, 10, 14, 19 and 24 even
			// in this lowercase table, and slot 26 repeats the plain capital from slot 8.
			case 8: return
					new CharSequence[]{"\u15E9", "\u15F7", "\u1455", "\u15EA", "\u15F4", "\u15B4", "\u161C", "\u157C", "I", "\u148D", "K", "\u14AA", "\u15F0",
							"\u144E", "O", "\u146D", "\u146B", "\u1587", "\u054F", "T", "\u144C", "\u142F", "\u15EF", "\u166D", "Y", "\u1614",
							"I", "\u161C\u0306", "\u144C\u0308", "\u15E9\u030A", "\u144E\u0303", "\u1455\u0327", "\u15F4\u0308", "\u1515\u0327", "O\u0308", "\u15E9\u0308"};
			// The same two suffix chars follow every letter, so each entry is three chars.
			case 9: return
					new CharSequence[]{"a\u033D\u0353", "b\u033D\u0353", "c\u033D\u0353", "d\u033D\u0353", "e\u033D\u0353", "f\u033D\u0353", "g\u033D\u0353", "h\u033D\u0353", "i\u033D\u0353", "j\u033D\u0353",
							"k\u033D\u0353", "l\u033D\u0353", "m\u033D\u0353", "n\u033D\u0353", "o\u033D\u0353", "p\u033D\u0353", "q\u033D\u0353", "r\u033D\u0353", "s\u033D\u0353", "t\u033D\u0353",
							"u\u033D\u0353", "v\u033D\u0353", "w\u033D\u0353", "x\u033D\u0353", "y\u033D\u0353", "z\u033D\u0353"};
			// Each letter is followed by two chars, giving three-char entries.
			case 10: return
					new CharSequence[]{"a\u030A\u2AF6", "b\u030A\u2AF6", "c\u030A\u2AF6", "d\u030A\u2AF6", "e\u030A\u2AF6", "f\u030A\u2AF6", "g\u030A\u2AF6", "h\u030A\u2AF6", "i\u030A\u2AF6", "j\u030A\u2AF6",
							"k\u030A\u2AF6", "l\u030A\u2AF6", "m\u030A\u2AF6", "n\u030A\u2AF6", "o\u030A\u2AF6", "p\u030A\u2AF6", "q\u030A\u2AF6", "r\u030A\u2AF6", "s\u030A\u2AF6", "t\u030A\u2AF6",
							"u\u030A\u2AF6", "v\u030A\u2AF6", "w\u030A\u2AF6", "x\u030A\u2AF6", "y\u030A\u2AF6", "z\u030A\u2AF6"};
			// All 26 entries are surrogate pairs running 0xDD52 to 0xDD6B. Its uppercase
			// counterpart mixes in one-char entries.
			case 11: return
					new CharSequence[]{"\uD835\uDD52", "\uD835\uDD53", "\uD835\uDD54", "\uD835\uDD55", "\uD835\uDD56", "\uD835\uDD57", "\uD835\uDD58", "\uD835\uDD59", "\uD835\uDD5A", "\uD835\uDD5B", "\uD835\uDD5C", "\uD835\uDD5D", "\uD835\uDD5E",
							"\uD835\uDD5F", "\uD835\uDD60", "\uD835\uDD61", "\uD835\uDD62", "\uD835\uDD63", "\uD835\uDD64", "\uD835\uDD65", "\uD835\uDD66", "\uD835\uDD67", "\uD835\uDD68", "\uD835\uDD69", "\uD835\uDD6A", "\uD835\uDD6B"};
			// The low surrogate climbs past 0xDCFF into 0xDD00: 0xEA + 25 = 0x103, so slot 25 ends
			// in 0xDD03 rather than staying below 0xDD00.
			case 12: return
					new CharSequence[]{"\uD835\uDCEA", "\uD835\uDCEB", "\uD835\uDCEC", "\uD835\uDCED", "\uD835\uDCEE", "\uD835\uDCEF", "\uD835\uDCF0", "\uD835\uDCF1", "\uD835\uDCF2", "\uD835\uDCF3", "\uD835\uDCF4", "\uD835\uDCF5", "\uD835\uDCF6",
							"\uD835\uDCF7", "\uD835\uDCF8", "\uD835\uDCF9", "\uD835\uDCFA", "\uD835\uDCFB", "\uD835\uDCFC", "\uD835\uDCFD", "\uD835\uDCFE", "\uD835\uDCFF", "\uD835\uDD00", "\uD835\uDD01", "\uD835\uDD02", "\uD835\uDD03"};
			// One suffix char per letter, two chars per entry.
			case 13: return
					new CharSequence[]{"a\u0352", "b\u0352", "c\u0352", "d\u0352", "e\u0352", "f\u0352", "g\u0352", "h\u0352", "i\u0352", "j\u0352", "k\u0352", "l\u0352", "m\u0352", "n\u0352", "o\u0352",
							"p\u0352", "q\u0352", "r\u0352", "s\u0352", "t\u0352", "u\u0352", "v\u0352", "w\u0352", "x\u0352", "y\u0352", "z\u0352"};
			// A 36-entry table. Slots 0 to 25 add two suffix chars to each plain letter, and slots
			// 26 to 35 add the same pair after ten single non-ASCII chars, so every entry is three
			// chars.
			case 14: return
					new CharSequence[]{"a\u0306\u0308", "b\u0306\u0308", "c\u0306\u0308", "d\u0306\u0308", "e\u0306\u0308", "f\u0306\u0308", "g\u0306\u0308", "h\u0306\u0308", "i\u0306\u0308",
							"j\u0306\u0308", "k\u0306\u0308", "l\u0306\u0308", "m\u0306\u0308", "n\u0306\u0308", "o\u0306\u0308", "p\u0306\u0308", "q\u0306\u0308", "r\u0306\u0308",
							"s\u0306\u0308", "t\u0306\u0308", "u\u0306\u0308", "v\u0306\u0308", "w\u0306\u0308", "x\u0306\u0308", "y\u0306\u0308", "z\u0306\u0308",
							"\u0131\u0306\u0308", "\u011F\u0306\u0308", "\u00FC\u0306\u0308", "\u00E5\u0306\u0308", "\u00F1\u0306\u0308", "\u00E7\u0306\u0308", "\u00EB\u0306\u0308", "\u015F\u0306\u0308", "\u00F6\u0306\u0308", "\u00E4\u0306\u0308"};
			// One suffix char per letter, two chars per entry.
			case 15: return
					new CharSequence[]{"a\u0362", "b\u0362", "c\u0362", "d\u0362", "e\u0362", "f\u0362", "g\u0362", "h\u0362", "i\u0362", "j\u0362", "k\u0362", "l\u0362", "m\u0362", "n\u0362", "o\u0362",
							"p\u0362", "q\u0362", "r\u0362", "s\u0362", "t\u0362", "u\u0362", "v\u0362", "w\u0362", "x\u0362", "y\u0362", "z\u0362"};
			// One suffix char per letter, two chars per entry.
			case 16: return
					new CharSequence[]{"a\u0337", "b\u0337", "c\u0337", "d\u0337", "e\u0337", "f\u0337", "g\u0337", "h\u0337", "i\u0337", "j\u0337", "k\u0337", "l\u0337", "m\u0337", "n\u0337", "o\u0337",
							"p\u0337", "q\u0337", "r\u0337", "s\u0337", "t\u0337", "u\u0337", "v\u0337", "w\u0337", "x\u0337", "y\u0337", "z\u0337"};
			// Holds the same strings as case 7. Each arm builds its own array, so editing this
			// list does not change case 7.
			case 17: return
					new CharSequence[]{"\u20B3", "\u0E3F", "\u20B5", "\u0110", "\u0246", "\u20A3", "\u20B2", "\u2C67", "\u0142", "J", "\u20AD", "\u2C60", "\u20A5",
							"\u20A6", "\u00D8", "\u20B1", "Q", "\u2C64", "\u20B4", "\u20AE", "\u0244", "V", "\u20A9", "\u04FE", "\u024E", "\u2C6B"};
			// The same 26 surrogate pairs as slots 0 to 25 of the default arm, without the ten
			// extra slots.
			case 18: return
					new CharSequence[]{"\uD835\uDE8A", "\uD835\uDE8B", "\uD835\uDE8C", "\uD835\uDE8D", "\uD835\uDE8E", "\uD835\uDE8F", "\uD835\uDE90", "\uD835\uDE91", "\uD835\uDE92", "\uD835\uDE93", "\uD835\uDE94", "\uD835\uDE95", "\uD835\uDE96",
							"\uD835\uDE97", "\uD835\uDE98", "\uD835\uDE99", "\uD835\uDE9A", "\uD835\uDE9B", "\uD835\uDE9C", "\uD835\uDE9D", "\uD835\uDE9E", "\uD835\uDE9F", "\uD835\uDEA0", "\uD835\uDEA1", "\uD835\uDEA2", "\uD835\uDEA3"};
			// Slots 0 to 25 are plain ASCII a to z. Slots 26 to 35 hold either a single char or a
			// plain letter plus one suffix char, so those entries are one or two chars long.
			case 19: return new CharSequence[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
									"n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
									"\u0131", "g\u0306", "u\u0308", "\u00E5", "n\u0303", "\u00E7", "\u00EB", "s\u0327", "\u00F6", "\u00E4"};

			// One suffix char per letter, two chars per entry.
			case 20: return
					new CharSequence[]{"a\u0333", "b\u0333", "c\u0333", "d\u0333", "e\u0333", "f\u0333", "g\u0333", "h\u0333", "i\u0333", "j\u0333", "k\u0333", "l\u0333", "m\u0333",
							"n\u0333", "o\u0333", "p\u0333", "q\u0333", "r\u0333", "s\u0333", "t\u0333", "u\u0333", "v\u0333", "w\u0333", "x\u0333", "y\u0333", "z\u0333"};
			// One suffix char per letter, two chars per entry.
			case 21: return
					new CharSequence[]{"a\u0f87", "b\u0f87", "c\u0f87", "d\u0f87", "e\u0f87", "f\u0f87", "g\u0f87", "h\u0f87", "i\u0f87", "j\u0f87", "k\u0f87", "l\u0f87", "m\u0f87",
							"n\u0f87", "o\u0f87", "p\u0f87", "q\u0f87", "r\u0f87", "s\u0f87", "t\u0f87", "u\u0f87", "v\u0f87", "w\u0f87", "x\u0f87", "y\u0f87", "z\u0f87"};
			// Two suffix chars per letter, three chars per entry.
			case 22: return
					new CharSequence[]{"a\u0311\u0308", "b\u0311\u0308", "c\u0311\u0308", "d\u0311\u0308", "e\u0311\u0308",
							"f\u0311\u0308", "g\u0311\u0308", "h\u0311\u0308", "i\u0311\u0308", "j\u0311\u0308", "k\u0311\u0308", "l\u0311\u0308", "m\u0311\u0308",
							"n\u0311\u0308", "o\u0311\u0308", "p\u0311\u0308", "q\u0311\u0308", "r\u0311\u0308", "s\u0311\u0308", "t\u0311\u0308", "u\u0311\u0308",
							"v\u0311\u0308", "w\u0311\u0308", "x\u0311\u0308", "y\u0311\u0308", "z\u0311\u0308"};
			// One BMP char per slot with no suffixes, so every entry is exactly one char.
			// getUppercase() returns the same list.
			case 23: return
					new CharSequence[]{"\u5342", "\u4E43", "\u531A", "\u15EA", "\u4E47", "\u5343", "\u13B6", "\u5344", "\u4E28", "\uFF8C", "\u049C", "\u3125", "\u722A",
							"\u51E0", "\u3116", "\u5369", "\u04A8", "\u5C3A", "\u4E02", "\u3112", "\u3129", "\u142F", "\u5C71", "\u4E42", "\u311A", "\u4E59"};
			// One suffix char per letter, two chars per entry.
			case 24: return
					new CharSequence[]{"a\u0489", "b\u0489", "c\u0489", "d\u0489", "e\u0489", "f\u0489", "g\u0489", "h\u0489", "i\u0489", "j\u0489",
							"k\u0489", "l\u0489", "m\u0489", "n\u0489", "o\u0489", "p\u0489", "q\u0489", "r\u0489", "s\u0489", "t\u0489",
							"u\u0489", "v\u0489", "w\u0489", "x\u0489", "y\u0489", "z\u0489"};
			// Each slot is a surrogate pair. The low surrogates run 0xDD30 + i, so slot 25 ends in
			// 0xDD49.
			case 25: return
					new CharSequence[]{"\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34", "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39", "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C",
							"\uD83C\uDD3D", "\uD83C\uDD3E", "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43", "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48", "\uD83C\uDD49"};
			// One suffix char per letter, two chars per entry.
			case 26: return
					new CharSequence[]{"a\u0359", "b\u0359", "c\u0359", "d\u0359", "e\u0359", "f\u0359", "g\u0359", "h\u0359", "i\u0359", "j\u0359", "k\u0359", "l\u0359", "m\u0359",
							"n\u0359", "o\u0359", "p\u0359", "q\u0359", "r\u0359", "s\u0359", "t\u0359", "u\u0359", "v\u0359", "w\u0359", "x\u0359", "y\u0359", "z\u0359"};
			// One suffix char per letter, two chars per entry.
			case 27: return
					new CharSequence[]{"a\u0336", "b\u0336", "c\u0336", "d\u0336", "e\u0336", "f\u0336", "g\u0336", "h\u0336", "i\u0336", "j\u0336", "k\u0336", "l\u0336", "m\u0336",
							"n\u0336", "o\u0336", "p\u0336", "q\u0336", "r\u0336", "s\u0336", "t\u0336", "u\u0336", "v\u0336", "w\u0336", "x\u0336", "y\u0336", "z\u0336"};
			// One BMP char per slot, so each entry is one char long. getUppercase() returns the
			// same list.
			case 28: return
					new CharSequence[]{"\uA34F", "\u266D", "\u263E", "\u25D7", "\u20AC", "\u03DC", "\u2761", "\u2644", "\u2657",
							"\u266A", "\u03F0", "\u21B3", "\u2654", "\u266B", "\u2299", "\u03C1", "\u262D", "\u2608",
							"\u24E2", "\u2602", "\u260B", "\u2713", "\u03C9", "\u2318", "\u263F", "\u2621"};
		}
	}
	/**
	 * This is the uppercase counterpart of getLowercase(): index i holds the form for 'A' + i, and it
	 * has the same length per style as getLowercase(). Styles 0, 6, 7, 8, 17, 23, 25 and 28 return the
	 * same strings from both methods. A new array is built on every call.
	 */
	@Override
	public CharSequence[] getUppercase() {
		// Dispatch is the same as in the other two methods, so an out-of-range styleIndex gets the
		// default uppercase table. That table pairs slot for slot with the default lowercase
		// table.
		switch (styleIndex) {
			// Slots 0 to 25 equal case 18's uppercase table. Slot 26 is the same single pair as
			// entry 8. Slots 27 to 35 put an uppercase entry before the same suffix the lowercase
			// default uses; slot 27, for instance, is entry 6 plus that suffix.
			default: return new CharSequence[]{"\uD835\uDE70", "\uD835\uDE71", "\uD835\uDE72", "\uD835\uDE73", "\uD835\uDE74", "\uD835\uDE75", "\uD835\uDE76", "\uD835\uDE77", "\uD835\uDE78", "\uD835\uDE79", "\uD835\uDE7A", "\uD835\uDE7B", "\uD835\uDE7C",
					"\uD835\uDE7D", "\uD835\uDE7E", "\uD835\uDE7F", "\uD835\uDE80", "\uD835\uDE81", "\uD835\uDE82", "\uD835\uDE83", "\uD835\uDE84", "\uD835\uDE85", "\uD835\uDE86", "\uD835\uDE87", "\uD835\uDE88", "\uD835\uDE89",
					"\uD835\uDE78", "\uD835\uDE76\u0306", "\uD835\uDE84\u0308", "\uD835\uDE70\u030A", "\uD835\uDE7D\u0303", "\uD835\uDE72\u0327", "\uD835\uDE74\u0308", "\uD835\uDE82\u0327", "\uD835\uDE7E\u0308", "\uD835\uDE70\u0308"};
			// The low surrogates run 0xDD70 + i, so slot 25 ends in 0xDD89.
			case 0: return
					new CharSequence[]{"\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDD72", "\uD83C\uDD73", "\uD83C\uDD74", "\uD83C\uDD75", "\uD83C\uDD76", "\uD83C\uDD77", "\uD83C\uDD78", "\uD83C\uDD79", "\uD83C\uDD7A", "\uD83C\uDD7B", "\uD83C\uDD7C",
							"\uD83C\uDD7D", "\uD83C\uDD7E", "\uD83C\uDD7F", "\uD83C\uDD80", "\uD83C\uDD81", "\uD83C\uDD82", "\uD83C\uDD83", "\uD83C\uDD84", "\uD83C\uDD85", "\uD83C\uDD86", "\uD83C\uDD87", "\uD83C\uDD88", "\uD83C\uDD89"};
			// Slot i is the capital 'A' + i followed by the same suffix char as the lowercase
			// table.
			case 1: return
					new CharSequence[]{"A\u033E", "B\u033E", "C\u033E", "D\u033E", "E\u033E", "F\u033E", "G\u033E", "H\u033E", "I\u033E", "J\u033E", "K\u033E", "L\u033E", "M\u033E",
							"N\u033E", "O\u033E", "P\u033E", "Q\u033E", "R\u033E", "S\u033E", "T\u033E", "U\u033E", "V\u033E", "W\u033E", "X\u033E", "Y\u033E", "Z\u033E"};
			// The low surrogates run 0xDC00 to 0xDC19 (0x00 + 25). The lowercase run for this
			// style starts one past this, at 0xDC1A.
			case 2: return
					new CharSequence[]{"\uD835\uDC00", "\uD835\uDC01", "\uD835\uDC02", "\uD835\uDC03", "\uD835\uDC04", "\uD835\uDC05", "\uD835\uDC06", "\uD835\uDC07", "\uD835\uDC08", "\uD835\uDC09", "\uD835\uDC0A", "\uD835\uDC0B", "\uD835\uDC0C",
							"\uD835\uDC0D", "\uD835\uDC0E", "\uD835\uDC0F", "\uD835\uDC10", "\uD835\uDC11", "\uD835\uDC12", "\uD835\uDC13", "\uD835\uDC14", "\uD835\uDC15", "\uD835\uDC16", "\uD835\uDC17", "\uD835\uDC18", "\uD835\uDC19"};
			// The run 0xDE3C to 0xDE55 ends just before the lowercase run for this style, which
			// starts at 0xDE56.
			case 3: return
					new CharSequence[]{"\uD835\uDE3C", "\uD835\uDE3D", "\uD835\uDE3E", "\uD835\uDE3F", "\uD835\uDE40", "\uD835\uDE41", "\uD835\uDE42", "\uD835\uDE43", "\uD835\uDE44", "\uD835\uDE45", "\uD835\uDE46", "\uD835\uDE47", "\uD835\uDE48",
							"\uD835\uDE49", "\uD835\uDE4A", "\uD835\uDE4B", "\uD835\uDE4C", "\uD835\uDE4D", "\uD835\uDE4E", "\uD835\uDE4F", "\uD835\uDE50", "\uD835\uDE51", "\uD835\uDE52", "\uD835\uDE53", "\uD835\uDE54", "\uD835\uDE55"};
			// Each capital is followed by the same two suffix chars as the lowercase entries.
			case 4: return new CharSequence[]{"A\u0346\u033A", "B\u0346\u033A", "C\u0346\u033A", "D\u0346\u033A", "E\u0346\u033A", "F\u0346\u033A", "G\u0346\u033A", "H\u0346\u033A", "I\u0346\u033A",
					"J\u0346\u033A", "K\u0346\u033A", "L\u0346\u033A", "M\u0346\u033A", "N\u0346\u033A", "O\u0346\u033A", "P\u0346\u033A", "Q\u0346\u033A", "R\u0346\u033A", "S\u0346\u033A", "T\u0346\u033A", "U\u0346\u033A", "V\u0346\u033A", "W\u0346\u033A", "X\u0346\u033A", "Y\u0346\u033A", "Z\u0346\u033A"};
			// The run 0x24B6 + i ends at 0x24CF for slot 25, one below the first lowercase char,
			// 0x24D0.
			case 5: return
					new CharSequence[]{"\u24B6", "\u24B7", "\u24B8", "\u24B9", "\u24BA", "\u24BB", "\u24BC", "\u24BD", "\u24BE", "\u24BF", "\u24C0", "\u24C1", "\u24C2",
							"\u24C3", "\u24C4", "\u24C5", "\u24C6", "\u24C7", "\u24C8", "\u24C9", "\u24CA", "\u24CB", "\u24CC", "\u24CD", "\u24CE", "\u24CF"};
			case 6: return
					new CharSequence[]{"\uD83C\uDD50\uFE0E", "\uD83C\uDD51\uFE0E", "\uD83C\uDD52\uFE0E", "\uD83C\uDD53\uFE0E", "\uD83C\uDD54\uFE0E", "\uD83C\uDD55\uFE0E", "\uD83C\uDD56\uFE0E", "\uD83C\uDD57\uFE0E", "\uD83C\uDD58\uFE0E", "\uD83C\uDD59\uFE0E", "\uD83C\uDD5A\uFE0E", "\uD83C\uDD5B\uFE0E", "\uD83C\uDD5C\uFE0E",
							"\uD83C\uDD5D\uFE0E", "\uD83C\uDD5E\uFE0E", "\uD83C\uDD5F\uFE0E", "\uD83C\uDD60\uFE0E", "\uD83C\uDD61\uFE0E", "\uD83C\uDD62\uFE0E", "\uD83C\uDD63\uFE0E", "\uD83C\uDD64\uFE0E", "\uD83C\uDD65\uFE0E", "\uD83C\uDD66\uFE0E", "\uD83C\uDD67\uFE0E", "\uD83C\uDD68\uFE0E", "\uD83C\uDD69\uFE0E"};
			case 7: return
					new CharSequence[]{"\u20B3", "\u0E3F", "\u20B5", "\u0110", "\u0246", "\u20A3", "\u20B2", "\u2C67", "\u0142", "J", "\u20AD", "\u2C60", "\u20A5",
							"\u20A6", "\u00D8", "\u20B1", "Q", "\u2C64", "\u20B4", "\u20AE", "\u0244", "V", "\u20A9", "\u04FE", "\u024E", "\u2C6B"};
			case 8: return
					new CharSequence[]{"\u15E9", "\u15F7", "\u1455", "\u15EA", "\u15F4", "\u15B4", "\u161C", "\u157C", "I", "\u148D", "K", "\u14AA", "\u15F0",
							"\u144E", "O", "\u146D", "\u146B", "\u1587", "\u054F", "T", "\u144C", "\u142F", "\u15EF", "\u166D", "Y", "\u1614",
							"I", "\u161C\u0306", "\u144C\u0308", "\u15E9\u030A", "\u144E\u0303", "\u1455\u0327", "\u15F4\u0308", "\u1515\u0327", "O\u0308", "\u15E9\u0308"};
			// Same two suffix chars as the lowercase table, after capitals.
			case 9: return
					new CharSequence[]{"A\u033D\u0353", "B\u033D\u0353", "C\u033D\u0353", "D\u033D\u0353", "E\u033D\u0353", "F\u033D\u0353", "G\u033D\u0353", "H\u033D\u0353", "I\u033D\u0353", "J\u033D\u0353",
							"K\u033D\u0353", "L\u033D\u0353", "M\u033D\u0353", "N\u033D\u0353", "O\u033D\u0353", "P\u033D\u0353", "Q\u033D\u0353", "R\u033D\u0353", "S\u033D\u0353", "T\u033D\u0353",
							"U\u033D\u0353", "V\u033D\u0353", "W\u033D\u0353", "X\u033D\u0353", "Y\u033D\u0353", "Z\u033D\u0353"};
			// Same two chars after each capital as in the lowercase table.
			case 10: return
					new CharSequence[]{"A\u030A\u2AF6", "B\u030A\u2AF6", "C\u030A\u2AF6", "D\u030A\u2AF6", "E\u030A\u2AF6", "F\u030A\u2AF6", "G\u030A\u2AF6", "H\u030A\u2AF6", "I\u030A\u2AF6", "J\u030A\u2AF6",
							"K\u030A\u2AF6", "L\u030A\u2AF6", "M\u030A\u2AF6", "N\u030A\u2AF6", "O\u030A\u2AF6", "P\u030A\u2AF6", "Q\u030A\u2AF6", "R\u030A\u2AF6", "S\u030A\u2AF6", "T\u030A\u2AF6",
							"U\u030A\u2AF6", "V\u030A\u2AF6", "W\u030A\u2AF6", "X\u030A\u2AF6", "Y\u030A\u2AF6", "Z\u030A\u2AF6"};
			// Slots 2, 7, 13, 15, 16, 17 and 25 hold one BMP char, while the rest are surrogate
			// pairs. Entries are therefore one or two chars. The pair slots still follow 0xDD38 +
			// i; for example, slot 14 ends in 0x38 + 14 = 0x46.
			case 11: return
					new CharSequence[]{"\uD835\uDD38", "\uD835\uDD39", "\u2102", "\uD835\uDD3B", "\uD835\uDD3C", "\uD835\uDD3D", "\uD835\uDD3E", "\u210D", "\uD835\uDD40", "\uD835\uDD41", "\uD835\uDD42", "\uD835\uDD43", "\uD835\uDD44",
							"\u2115", "\uD835\uDD46", "\u2119", "\u211A", "\u211D", "\uD835\uDD4A", "\uD835\uDD4B", "\uD835\uDD4C", "\uD835\uDD4D", "\uD835\uDD4E", "\uD835\uDD4F", "\uD835\uDD50", "\u2124"};
			// The run 0xDCD0 + i ends at 0xDCE9, one below the lowercase start, 0xDCEA.
			case 12: return
					new CharSequence[]{"\uD835\uDCD0", "\uD835\uDCD1", "\uD835\uDCD2", "\uD835\uDCD3", "\uD835\uDCD4", "\uD835\uDCD5", "\uD835\uDCD6", "\uD835\uDCD7", "\uD835\uDCD8", "\uD835\uDCD9", "\uD835\uDCDA", "\uD835\uDCDB", "\uD835\uDCDC",
							"\uD835\uDCDD", "\uD835\uDCDE", "\uD835\uDCDF", "\uD835\uDCE0", "\uD835\uDCE1", "\uD835\uDCE2", "\uD835\uDCE3", "\uD835\uDCE4", "\uD835\uDCE5", "\uD835\uDCE6", "\uD835\uDCE7", "\uD835\uDCE8", "\uD835\uDCE9"};
			// One suffix char per capital, two chars per entry.
			case 13: return
					new CharSequence[]{"A\u0352", "B\u0352", "C\u0352", "D\u0352", "E\u0352", "F\u0352", "G\u0352", "H\u0352", "I\u0352", "J\u0352", "K\u0352", "L\u0352", "M\u0352", "N\u0352", "O\u0352",
							"P\u0352", "Q\u0352", "R\u0352", "S\u0352", "T\u0352", "U\u0352", "V\u0352", "W\u0352", "X\u0352", "Y\u0352", "Z\u0352"};
			// Slots 26 to 35 all end in the same two suffix chars as the lowercase extras. Slots
			// 27 and 33 carry one more char before that pair, so they are four chars long, the
			// longest entries in this file.
			case 14: return
					new CharSequence[]{"A\u0306\u0308", "B\u0306\u0308", "C\u0306\u0308", "D\u0306\u0308", "E\u0306\u0308", "F\u0306\u0308", "G\u0306\u0308", "H\u0306\u0308", "I\u0306\u0308",
							"J\u0306\u0308", "K\u0306\u0308", "L\u0306\u0308", "M\u0306\u0308", "N\u0306\u0308", "O\u0306\u0308", "P\u0306\u0308", "Q\u0306\u0308", "R\u0306\u0308",
							"S\u0306\u0308", "T\u0306\u0308", "U\u0306\u0308", "V\u0306\u0308", "W\u0306\u0308", "X\u0306\u0308", "Y\u0306\u0308", "Z\u0306\u0308",
							"I\u0306\u0308", "G\u0306\u0306\u0308", "\u00DC\u0306\u0308", "\u00C5\u0306\u0308", "\u00D1\u0306\u0308", "\u00C7\u0306\u0308", "\u00CB\u0306\u0308", "S\u0327\u0306\u0308", "\u00D6\u0306\u0308", "\u00C4\u0306\u0308"};
			// One suffix char per capital, two chars per entry.
			case 15: return
					new CharSequence[]{"A\u0362", "B\u0362", "C\u0362", "D\u0362", "E\u0362", "F\u0362", "G\u0362", "H\u0362", "I\u0362", "J\u0362", "K\u0362", "L\u0362", "M\u0362", "N\u0362", "O\u0362",
							"P\u0362", "Q\u0362", "R\u0362", "S\u0362", "T\u0362", "U\u0362", "V\u0362", "W\u0362", "X\u0362", "Y\u0362", "Z\u0362"};
			// One suffix char per capital, two chars per entry.
			case 16: return
					new CharSequence[]{"A\u0337", "B\u0337", "C\u0337", "D\u0337", "E\u0337", "F\u0337", "G\u0337", "H\u0337", "I\u0337", "J\u0337", "K\u0337", "L\u0337", "M\u0337", "N\u0337", "O\u0337",
							"P\u0337", "Q\u0337", "R\u0337", "S\u0337", "T\u0337", "U\u0337", "V\u0337", "W\u0337", "X\u0337", "Y\u0337", "Z\u0337"};
			// Holds the same strings as case 7, in its own separately built array.
			case 17: return
					new CharSequence[]{"\u20B3", "\u0E3F", "\u20B5", "\u0110", "\u0246", "\u20A3", "\u20B2", "\u2C67", "\u0142", "J", "\u20AD", "\u2C60", "\u20A5",
							"\u20A6", "\u00D8", "\u20B1", "Q", "\u2C64", "\u20B4", "\u20AE", "\u0244", "V", "\u20A9", "\u04FE", "\u024E", "\u2C6B"};
			// Matches slots 0 to 25 of the default uppercase table.
			case 18: return
					new CharSequence[]{"\uD835\uDE70", "\uD835\uDE71", "\uD835\uDE72", "\uD835\uDE73", "\uD835\uDE74", "\uD835\uDE75", "\uD835\uDE76", "\uD835\uDE77", "\uD835\uDE78", "\uD835\uDE79", "\uD835\uDE7A", "\uD835\uDE7B", "\uD835\uDE7C",
							"\uD835\uDE7D", "\uD835\uDE7E", "\uD835\uDE7F", "\uD835\uDE80", "\uD835\uDE81", "\uD835\uDE82", "\uD835\uDE83", "\uD835\uDE84", "\uD835\uDE85", "\uD835\uDE86", "\uD835\uDE87", "\uD835\uDE88", "\uD835\uDE89"};
			// Indices 0 to 25 are plain A to Z. Entries 26 to 35 are the capitals of getLowercase()
			// case 19, in the same forms.
			case 19: return
					new CharSequence[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
							"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
							"I", "G\u0306", "U\u0308", "\u00C5", "N\u0303", "\u00C7", "\u00CB", "S\u0327", "\u00D6", "\u00C4"};
			// One suffix char per capital, two chars per entry.
			case 20: return
					new CharSequence[]{"A\u0333", "B\u0333", "C\u0333", "D\u0333", "E\u0333", "F\u0333", "G\u0333", "H\u0333", "I\u0333", "J\u0333", "K\u0333", "L\u0333", "M\u0333",
							"N\u0333", "O\u0333", "P\u0333", "Q\u0333", "R\u0333", "S\u0333", "T\u0333", "U\u0333", "V\u0333", "W\u0333", "X\u0333", "Y\u0333", "Z\u0333"};
			// One suffix char per capital, two chars per entry.
			case 21: return
					new CharSequence[]{"A\u0f87", "B\u0f87", "C\u0f87", "D\u0f87", "E\u0f87", "F\u0f87", "G\u0f87", "H\u0f87", "I\u0f87", "J\u0f87", "K\u0f87", "L\u0f87", "M\u0f87",
							"N\u0f87", "O\u0f87", "P\u0f87", "Q\u0f87", "R\u0f87", "S\u0f87", "T\u0f87", "U\u0f87", "V\u0f87", "W\u0f87", "X\u0f87", "Y\u0f87", "Z\u0f87"};
			// Two suffix chars per capital, three chars per entry.
			case 22: return
					new CharSequence[]{"A\u0311\u0308", "B\u0311\u0308", "C\u0311\u0308", "D\u0311\u0308", "E\u0311\u0308",
							"F\u0311\u0308", "G\u0311\u0308", "H\u0311\u0308", "I\u0311\u0308", "J\u0311\u0308", "K\u0311\u0308", "L\u0311\u0308", "M\u0311\u0308",
							"N\u0311\u0308", "O\u0311\u0308", "P\u0311\u0308", "Q\u0311\u0308", "R\u0311\u0308", "S\u0311\u0308", "T\u0311\u0308", "U\u0311\u0308",
							"V\u0311\u0308", "W\u0311\u0308", "X\u0311\u0308", "Y\u0311\u0308", "Z\u0311\u0308"};

			// The same single chars as the lowercase table for this style, one char per entry.
			case 23: return
					new CharSequence[]{"\u5342", "\u4E43", "\u531A", "\u15EA", "\u4E47", "\u5343", "\u13B6", "\u5344", "\u4E28", "\uFF8C", "\u049C", "\u3125", "\u722A",
							"\u51E0", "\u3116", "\u5369", "\u04A8", "\u5C3A", "\u4E02", "\u3112", "\u3129", "\u142F", "\u5C71", "\u4E42", "\u311A", "\u4E59"};
			// One suffix char per capital, two chars per entry.
			case 24: return
					new CharSequence[]{"A\u0489", "B\u0489", "C\u0489", "D\u0489", "E\u0489", "F\u0489", "G\u0489", "H\u0489", "I\u0489", "J\u0489",
							"K\u0489", "L\u0489", "M\u0489", "N\u0489", "O\u0489", "P\u0489", "Q\u0489", "R\u0489", "S\u0489", "T\u0489",
							"U\u0489", "V\u0489", "W\u0489", "X\u0489", "Y\u0489", "Z\u0489"};
			// The label and return are split across two lines here, but they behave exactly like
			// the other arms. As in case 0, getLowercase() and getUppercase() return the same 26 strings
			// for this style.
			case 25:
			// The low surrogates run 0xDD30 to 0xDD49, matching the lowercase arm.
			return
					new CharSequence[]{"\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34", "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39", "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C",
							"\uD83C\uDD3D", "\uD83C\uDD3E", "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43", "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48", "\uD83C\uDD49"};
			// One suffix char per capital, two chars per entry.
			case 26: return
					new CharSequence[]{"A\u0359", "B\u0359", "C\u0359", "D\u0359", "E\u0359", "F\u0359", "G\u0359", "H\u0359", "I\u0359", "J\u0359", "K\u0359", "L\u0359", "M\u0359",
							"N\u0359", "O\u0359", "P\u0359", "Q\u0359", "R\u0359", "S\u0359", "T\u0359", "U\u0359", "V\u0359", "W\u0359", "X\u0359", "Y\u0359", "Z\u0359"};
			// One suffix char per capital, two chars per entry.
			case 27: return
					new CharSequence[]{"A\u0336", "B\u0336", "C\u0336", "D\u0336", "E\u0336", "F\u0336", "G\u0336", "H\u0336", "I\u0336", "J\u0336", "K\u0336", "L\u0336", "M\u0336",
							"N\u0336", "O\u0336", "P\u0336", "Q\u0336", "R\u0336", "S\u0336", "T\u0336", "U\u0336", "V\u0336", "W\u0336", "X\u0336", "Y\u0336", "Z\u0336"};
			// One BMP char per slot, so each entry is one char long, matching the lowercase arm
			// for this style.
			case 28: return
					new CharSequence[]{"\uA34F", "\u266D", "\u263E", "\u25D7", "\u20AC", "\u03DC", "\u2761", "\u2644", "\u2657",
							"\u266A", "\u03F0", "\u21B3", "\u2654", "\u266B", "\u2299", "\u03C1", "\u262D", "\u2608",
							"\u24E2", "\u2602", "\u260B", "\u2713", "\u03C9", "\u2318", "\u263F", "\u2621"};
		}
	}
}
