/*
 * Drives FontsStyleSoftKeyboard through the calls the system makes, without any activity: create,
 * interface initialisation, startInput with a connection from a plain EditText, then
 * onStartInputView. Once the main looper has run what those calls posted, the parent of the
 * language sheet is measured and laid out at a phone's size. It is then saved with AppStart.write.
 */
package wangwei.flipfontstyle.stylishflipfont.developers;

import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/**
 * Starts the input method as the system would: the service is created, its interface initialised
 * and input started for a text field; its input view is laid out at a phone's width and written
 * to target/screens/FontsStyleSoftKeyboard.png. Run with `mvn -B test -Dtest=ImeStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ImeStart {
    @Test
    public void start() throws Exception {
        FontsStyleSoftKeyboard ime = Robolectric.buildService(FontsStyleSoftKeyboard.class).create().get();
        ime.onInitializeInterface();
        EditText field = new EditText(ime);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo editor = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo with the field's input type, so the same
        // object describes the field to both startInput and onStartInputView.
        InputConnection connection = field.onCreateInputConnection(editor);
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(connection, editor);
        ime.onStartInputView(editor, false);
        // Runs the work the service posted while starting, so the input view is complete before it
        // is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The input view: the layout root that holds the language sheet.
        View root = (View) ime.bottomSheet.getParent();
        // The sizes are raw pixels, not dp: exactly 411 wide and at most 891 tall, so a shorter
        // view keeps its own height.
        root.measure(View.MeasureSpec.makeMeasureSpec(411, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(891, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        AppStart.write(root, ime.getClass().getSimpleName());
    }
}
