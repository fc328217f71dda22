/*
 * Runs the real keyboard service under Robolectric against an EditText in a focused activity,
 * opens the emoji popup through openPopup, and checks the grid's contents, what taps write into
 * the field, backspace, closing and sizing. Each test builds its own activity and service, and
 * openPopup reassigns field, so no state carries over between tests. The main looper is idled
 * after each step so that posted work and layouts run before the assertions.
 */
package popup;

import android.app.Activity;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.GridView;

import emoji.EmojiIconSpan;
import emoji.EmojiTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleEmojiIcon.FontsStyleEmojiIconTextView;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/** The keyboard's -102 key and the emoji popup it opens, run inside the keyboard service. */
@RunWith(RobolectricTestRunner.class)
public class FontPopupWindowTest {
    private EditText field;

    /** Starts the keyboard for a focused field, shows its window and presses -102. */
    private FontsStyleSoftKeyboard openPopup(int inputType) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        field.setInputType(inputType);
        activity.setContentView(field);
        field.requestFocus();
        FontsStyleSoftKeyboard ime = Robolectric.buildService(FontsStyleSoftKeyboard.class).create().get();
        ime.onInitializeInterface();
        EditorInfo editor = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(editor), editor);
        // The system gives the input window its token; without a window manager the test does.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        // showWindow builds and lays out the input view, which the -102 path needs because the
        // popup attaches rootView to the keyboard view's parent.
        ime.showWindow(true);
        idle();
        ime.onKey(-102, null);
        idle();
        return ime;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup content(FontsStyleSoftKeyboard ime) {
        return (ViewGroup) ime.fontsStylePopupWindow.getContentView();
    }

    @Test
    public void emojiKeyOpensGridOfEmojiOverKeyboard() {
        FontsStyleSoftKeyboard ime = openPopup(InputType.TYPE_CLASS_TEXT);
        assertTrue(ime.fontsStylePopupWindow.isShowing());
        // Child 0 of the content is the grid and child 1 is the backspace button, in the order
        // FontPopupWindow adds them.
        GridView grid = (GridView) content(ime).getChildAt(0);
        assertEquals(EmojiTable.codePointIcons.size(), grid.getAdapter().getCount());
        Spanned cell = (Spanned) ((FontsStyleEmojiIconTextView) grid.getChildAt(0)).getText();
        EmojiIconSpan[] spans = cell.getSpans(0, cell.length(), EmojiIconSpan.class);
        // The first cell's text must carry an EmojiIconSpan whose resource is the table's value at
        // index 0, which ties grid position to table order.
        assertEquals(EmojiTable.codePointIcons.valueAt(0), spans[0].resourceId);
    }

    @Test
    public void tappedEmojiLandsInEditor() {
        FontsStyleSoftKeyboard ime = openPopup(InputType.TYPE_CLASS_TEXT);
        GridView grid = (GridView) content(ime).getChildAt(0);
        // Position 3 must be laid out as a visible child; the expected text is the code point at
        // table index 3.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertEquals(new String(Character.toChars(EmojiTable.codePointIcons.keyAt(3))), field.getText().toString());
    }

    @Test
    public void backspaceDeletesBeforeCursor() {
        FontsStyleSoftKeyboard ime = openPopup(InputType.TYPE_CLASS_TEXT);
        field.setText("abc");
        // The cursor sits between b and c, so one delete before it turns "abc" into "ac".
        field.setSelection(2);
        content(ime).getChildAt(1).performClick();
        idle();
        assertEquals("ac", field.getText().toString());
    }

    @Test
    public void closingKeyboardDismissesPopup() {
        FontsStyleSoftKeyboard ime = openPopup(InputType.TYPE_CLASS_TEXT);
        // The input window goes away, as the system hides it when the keyboard closes.
        ime.getWindow().hide();
        idle();
        // Hiding the window causes a layout in which the keyboard is not shown, so the close path
        // runs and dismisses the popup.
        assertFalse(ime.fontsStylePopupWindow.isShowing());
    }

    @Test
    public void popupTakesKeyboardHeight() {
        // The number layout has four rows, so the keyboard is lower than the popup's first height.
        FontsStyleSoftKeyboard ime = openPopup(InputType.TYPE_CLASS_NUMBER);
        int keyboardHeight = ime.fontsStyleSoftKeyboard.getHeight();
        // This first check guards the test: if the keyboard already matched the dimen, the next
        // check would pass without any resize.
        assertNotEquals((int) ime.getResources().getDimension(R.dimen.fontsstyle_popup_window_height), keyboardHeight);
        assertEquals(keyboardHeight, ime.fontsStylePopupWindow.getHeight());
    }
}
