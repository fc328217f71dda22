/*
 * Text view that turns emoji in its text into image spans. Each setText copies the text into a
 * SpannableStringBuilder, removes any EmojiIconSpan already there, and scans a window of
 * characters. Inside that window it maps single private-use chars and code points through
 * EmojiTable, and keycap pairs and a fixed set of two-letter flag pairs through hard-coded ids.
 * The constructor reads the icon size and the window from XML attributes, then runs setText again
 * so that text set during inflation is converted with those values.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleEmojiIcon;


import emoji.EmojiIconSpan;
import emoji.EmojiTable;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import wangwei.flipfontstyle.stylishflipfont.developers.R;

public class FontsStyleEmojiIconTextView extends AppCompatTextView {
    /**
     * Pixel size given to every EmojiIconSpan. When no attribute sets it, it is the text size at
     * construction time.
     */
    public final int emojiSize;
    /**
     * Index of the first char scanned for emoji.
     */
    public int emojiStart = 0;
    /**
     * Maximum number of chars scanned from emojiStart. Any negative value means the scan runs to
     * the end of the text.
     */
    public int emojiLength = -1;

    public FontsStyleEmojiIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            // With no attributes only the size needs a value; start and length keep their field
            // defaults of 0 and -1.
            emojiSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FontsStyleEmojiIconTextView);
            emojiSize = (int) a.getDimension(R.styleable.FontsStyleEmojiIconTextView_emojiconSize, getTextSize());
            emojiStart = a.getInteger(R.styleable.FontsStyleEmojiIconTextView_emojiconTextStart, 0);
            emojiLength = a.getInteger(R.styleable.FontsStyleEmojiIconTextView_emojiconTextLength, -1);
            // The TypedArray is recycled once all three values are read. Its defaults match the
            // no-attributes case.
            a.recycle();
        }
        // The superclass constructor calls setText before this class's field initializers run, so
        // emojiSize is 0 and emojiLength is 0 at that point. With maxLength 0, count becomes start
        // + 0 = 0 and nothing is converted. This second call converts the text with the real
        // values.
        setText(getText());
    }

    @Override
    public final void setText(CharSequence text, TextView.BufferType type) {
        // Spans are added to this copy, not to the caller's text.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        Context ctx = getContext();

        int size = this.emojiSize;
        int start = this.emojiStart;
        int maxLength = this.emojiLength;

        SparseIntArray codePointsCodeToRawId = EmojiTable.codePointIcons;

        int length = ssb.length();
        int count = length;
        // For example, with length 10, start 2 and maxLength 5: since 5 < 8, count becomes 7 and
        // chars 2 to 6 are scanned. With maxLength 9, count stays 10.
        if (maxLength >= 0 && maxLength < (length - start)) {
            count = start + maxLength;
        }

        // Old icon spans are removed from the whole text, not only from the scanned window, so
        // icons from an earlier spanned text never remain outside the window.
        EmojiIconSpan[] oldSpans = ssb.getSpans(0, length, EmojiIconSpan.class);
        for (EmojiIconSpan obj : oldSpans) {
            ssb.removeSpan(obj);
        }

        // i grows by codeCount on each pass. codeCount is always at least 1, because charCount
        // returns 1 or 2 and the private-use path sets 1, so the loop always moves forward.
        for (int i = start; i < count;) {
            char c = ssb.charAt(i);
            int id = 0;
            int codeCount = 0;
            if (c >> 12 == 14) { // chars U+E000..U+EFFF map to an icon on their own
                id = EmojiTable.charIcons.get(c);
                if (id != 0) {
                    codeCount = 1;
                }
            }
            if (id == 0) {
                int codePoint = Character.codePointAt(ssb, i);
                codeCount = Character.charCount(codePoint);
                // Code points up to 0xff, such as '#' and the digits, skip the table lookup. They
                // can only match as the first half of a keycap pair.
                if (codePoint > 0xff) {
                    id = codePointsCodeToRawId.get(codePoint);
                }

                // keycap and two-letter flag sequences
                if (id == 0 && i + codeCount < count) {
                    // The second code point is read only when it begins before count. For example,
                    // '1' followed by U+20E3 becomes one span with codeCount 1 + 1 = 2.
                    int j2 = Character.codePointAt(ssb, i + codeCount);
                    int nextCount = Character.charCount(j2);
                    if (j2 == 0x20e3) {
                        switch (codePoint) {
                            case 0x23: { id = 2131165405; break; }
                            case 0x30: { id = 2131165406; break; }
                            case 0x31: { id = 2131165407; break; }
                            case 0x32: { id = 2131165408; break; }
                            case 0x33: { id = 2131165409; break; }
                            case 0x34: { id = 2131165410; break; }
                            case 0x35: { id = 2131165411; break; }
                            case 0x36: { id = 2131165412; break; }
                            case 0x37: { id = 2131165413; break; }
                            case 0x38: { id = 2131165414; break; }
                            case 0x39: { id = 2131165415; break; }
                            // A U+20E3 after any other char is not consumed, so codeCount stays at
                            // the length of the first code point.
                            default: { nextCount = 0; break; }
                        }
                    } else {
                        // a listed first letter consumes the second one even without a match
                        switch (codePoint) {
                            case 0x1f1e8: { if (j2 == 0x1f1f3) { id = 2131165435; } break; }
                            case 0x1f1e9: { if (j2 == 0x1f1ea) { id = 2131165436; } break; }
                            case 0x1f1ea: { if (j2 == 0x1f1f8) { id = 2131165437; } break; }
                            case 0x1f1eb: { if (j2 == 0x1f1f7) { id = 2131165438; } break; }
                            case 0x1f1ec: { if (j2 == 0x1f1e7) { id = 2131165439; } break; }
                            case 0x1f1ee: { if (j2 == 0x1f1f9) { id = 2131165440; } break; }
                            case 0x1f1ef: { if (j2 == 0x1f1f5) { id = 2131165441; } break; }
                            case 0x1f1f0: { if (j2 == 0x1f1f7) { id = 2131165442; } break; }
                            case 0x1f1f7: { if (j2 == 0x1f1fa) { id = 2131165443; } break; }
                            case 0x1f1fa: { if (j2 == 0x1f1f8) { id = 2131165444; } break; }
                            default: { nextCount = 0; break; }
                        }
                    }
                    // Regional indicator letters lie above U+FFFF and are surrogate pairs, so a
                    // flag pair gives codeCount 2 + 2 = 4.
                    codeCount += nextCount;
                }
            }
            // Only positive ids get a span. A run with no match is stepped over by its codeCount
            // and stays plain text.
            if (id > 0) {
                EmojiIconSpan span = new EmojiIconSpan(ctx, id, size);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the icon
                // span.
                ssb.setSpan(span, i, i + codeCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += codeCount;
        }
        // The superclass receives the converted builder, not the original text, together with the
        // caller's buffer type.
        super.setText(ssb, type);
    }
}
