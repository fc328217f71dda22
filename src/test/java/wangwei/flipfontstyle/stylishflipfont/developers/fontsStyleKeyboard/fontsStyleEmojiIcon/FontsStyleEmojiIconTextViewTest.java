/*
 * Checks how FontsStyleEmojiIconTextView turns text into EmojiIconSpan spans. The spans helper
 * lists each span's start, end and drawable id in text order, so one string compare covers both
 * position and image. Cases cover surrogate pairs and a private-use char, keycap and flag
 * sequences, and characters with no table entry. They also cover setting already spanned text
 * again, and the layout attributes that limit which chars get spans and set the span size.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleEmojiIcon;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;

import emoji.EmojiIconSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

import wangwei.flipfontstyle.stylishflipfont.developers.R;

@RunWith(RobolectricTestRunner.class)
public class FontsStyleEmojiIconTextViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The view's spans as "start-end:drawable id" in text order. */
    private static String spans(FontsStyleEmojiIconTextView view) {
        Spanned text = (Spanned) view.getText();
        StringBuilder out = new StringBuilder();
        for (EmojiIconSpan span : text.getSpans(0, text.length(), EmojiIconSpan.class)) {
            out.append(text.getSpanStart(span)).append('-').append(text.getSpanEnd(span)).append(':').append(span.resourceId).append(' ');
        }
        // trim drops the trailing separator, and text without spans gives an empty string.
        return out.toString().trim();
    }

    private FontsStyleEmojiIconTextView view(String text) {
        // A null attribute set leaves start, length and size at the view's defaults.
        FontsStyleEmojiIconTextView view = new FontsStyleEmojiIconTextView(context, null);
        view.setText(text);
        return view;
    }

    @Test
    public void spansKnownEmojiAtTextSize() {
        // U+1F600 by code point, U+E415 by private-use char
        FontsStyleEmojiIconTextView view = view("a\uD83D\uDE00b\uE415");
        // Indices count UTF-16 units: the surrogate pair takes 1-3, b sits at 3 and the
        // private-use char takes 4-5.
        assertEquals("1-3:" + R.drawable.emoji_u1f600 + " 4-5:" + R.drawable.emoji_u1f604, spans(view));
        EmojiIconSpan span = ((Spanned) view.getText()).getSpans(0, 3, EmojiIconSpan.class)[0];
        assertEquals((int) view.getTextSize(), span.size);
        // Setting the already spanned text again must not stack a second span on each emoji.
        view.setText(view.getText());
        assertEquals(2, ((Spanned) view.getText()).getSpans(0, 5, EmojiIconSpan.class).length);
    }

    @Test
    public void spansKeycapAndFlagPairs() {
        // The # and the following keycap mark become one two-unit span, while a lone # gets none.
        assertEquals("0-2:" + R.drawable.emoji_keycap_hash, spans(view("#\u20E3")));
        // U+1F1FA U+1F1F8, two surrogate pairs
        assertEquals("0-4:" + R.drawable.emoji_flag_us, spans(view("\uD83C\uDDFA\uD83C\uDDF8")));
    }

    @Test
    public void leavesUnknownCharactersAlone() {
        assertEquals("", spans(view("#")));
        assertEquals("", spans(view("#a")));
        // U+2601 and U+E001 are in no table; a letter before U+20E3 is no keycap
        assertEquals("", spans(view("\u2601\uE001a\u20E3")));
    }

    @Test
    public void honoursTextStartLengthAndSizeAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "\u2600\u2600\u2600\u2600")
                .addAttribute(R.attr.emojiconSize, "30px")
                .addAttribute(R.attr.emojiconTextStart, "1")
                .addAttribute(R.attr.emojiconTextLength, "2")
                .build();
        FontsStyleEmojiIconTextView view = new FontsStyleEmojiIconTextView(context, attrs);
        // the text from the layout gets its spans in the constructor: only chars 1 and 2
        assertEquals("1-2:" + R.drawable.emoji_u2600 + " 2-3:" + R.drawable.emoji_u2600, spans(view));
        // The span takes its size from the 30px attribute, not from the text size.
        assertEquals(30, ((Spanned) view.getText()).getSpans(1, 2, EmojiIconSpan.class)[0].size);
    }
}
