/*
 * Two static lookup tables, filled once in the static block. codePointIcons maps 40 single code
 * points to drawables, and charIcons maps 5 private-use chars onto some of the same drawables. For
 * a key not listed, SparseIntArray.get(key) returns 0. SparseIntArray keeps its keys sorted, so
 * keyAt order is ascending code point whatever the put order.
 */
package emoji;

import android.util.SparseIntArray;

import wangwei.flipfontstyle.stylishflipfont.developers.R;

/**
 * The emoji the keyboard draws as images, and the ones its emoji popup offers (every entry of
 * codePointIcons, in code point order).
 */
public final class EmojiTable {
    /** Single code point to drawable id. */
    public static final SparseIntArray codePointIcons = new SparseIntArray();
    /** Private-use char (U+E000..U+EFFF) to drawable id. */
    public static final SparseIntArray charIcons = new SparseIntArray();

    static {
        // Each key is a single code point, so an emoji made of several code points cannot have an
        // entry here.
        codePointIcons.put(0x1f600, R.drawable.emoji_u1f600);
        codePointIcons.put(0x1f601, R.drawable.emoji_u1f601);
        codePointIcons.put(0x1f602, R.drawable.emoji_u1f602);
        codePointIcons.put(0x1f603, R.drawable.emoji_u1f603);
        codePointIcons.put(0x1f604, R.drawable.emoji_u1f604);
        codePointIcons.put(0x1f605, R.drawable.emoji_u1f605);
        codePointIcons.put(0x1f606, R.drawable.emoji_u1f606);
        codePointIcons.put(0x1f607, R.drawable.emoji_u1f607);
        codePointIcons.put(0x1f608, R.drawable.emoji_u1f608);
        codePointIcons.put(0x1f609, R.drawable.emoji_u1f609);
        codePointIcons.put(0x1f60a, R.drawable.emoji_u1f60a);
        codePointIcons.put(0x1f60b, R.drawable.emoji_u1f60b);
        codePointIcons.put(0x1f60c, R.drawable.emoji_u1f60c);
        codePointIcons.put(0x1f60d, R.drawable.emoji_u1f60d);
        codePointIcons.put(0x1f60e, R.drawable.emoji_u1f60e);
        codePointIcons.put(0x1f60f, R.drawable.emoji_u1f60f);
        codePointIcons.put(0x1f618, R.drawable.emoji_u1f618);
        codePointIcons.put(0x1f61c, R.drawable.emoji_u1f61c);
        codePointIcons.put(0x1f621, R.drawable.emoji_u1f621);
        codePointIcons.put(0x1f622, R.drawable.emoji_u1f622);
        codePointIcons.put(0x1f62d, R.drawable.emoji_u1f62d);
        codePointIcons.put(0x1f631, R.drawable.emoji_u1f631);
        codePointIcons.put(0x1f634, R.drawable.emoji_u1f634);
        // 0x1f914 is put after 0x1f634, but it sorts after every 0x1f6xx key above it and after
        // all the 0x1f4xx and 0x1f5xx keys below.
        codePointIcons.put(0x1f914, R.drawable.emoji_u1f914);
        codePointIcons.put(0x1f44b, R.drawable.emoji_u1f44b);
        codePointIcons.put(0x1f44c, R.drawable.emoji_u1f44c);
        codePointIcons.put(0x1f44d, R.drawable.emoji_u1f44d);
        codePointIcons.put(0x1f44e, R.drawable.emoji_u1f44e);
        codePointIcons.put(0x1f44f, R.drawable.emoji_u1f44f);
        codePointIcons.put(0x1f64f, R.drawable.emoji_u1f64f);
        codePointIcons.put(0x270c, R.drawable.emoji_u270c);
        codePointIcons.put(0x2764, R.drawable.emoji_u2764);
        codePointIcons.put(0x1f494, R.drawable.emoji_u1f494);
        codePointIcons.put(0x1f4af, R.drawable.emoji_u1f4af);
        codePointIcons.put(0x1f525, R.drawable.emoji_u1f525);
        codePointIcons.put(0x1f389, R.drawable.emoji_u1f389);
        codePointIcons.put(0x1f382, R.drawable.emoji_u1f382);
        codePointIcons.put(0x1f339, R.drawable.emoji_u1f339);
        // 0x2600 is put near the end but is the smallest key, so it sits at keyAt(0) and comes
        // first in the popup, ahead of 0x270c and 0x2764.
        codePointIcons.put(0x2600, R.drawable.emoji_u2600);
        // Putting a key a second time would replace its drawable; every key here appears only
        // once.
        codePointIcons.put(0x2b50, R.drawable.emoji_u2b50);
        // older phones typed some of the same emoji as private-use chars, so those draw alike
        charIcons.put(0xe415, R.drawable.emoji_u1f604);
        // Each of these drawables is one codePointIcons already uses; for example, 0xe056 draws
        // the same image as 0x1f60a.
        charIcons.put(0xe056, R.drawable.emoji_u1f60a);
        // 0xe057 shares its drawable with 0x1f603.
        charIcons.put(0xe057, R.drawable.emoji_u1f603);
        // 0xe022 shares its drawable with 0x2764.
        charIcons.put(0xe022, R.drawable.emoji_u2764);
        // 0xe00e shares its drawable with 0x1f44d.
        charIcons.put(0xe00e, R.drawable.emoji_u1f44d);
    }
}
