/*
 * Two start-up checks in Robolectric. One denies the write-settings app op and follows the launch
 * activity to the permission screen. It then grants the op and resumes that screen to see it start
 * the home activity and finish. The other starts the input method for a text field and draws its
 * keyboard view, proving the English letter keys paint pixels.
 */
package wangwei.flipfontstyle.stylishflipfont.developers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.Process;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStylePermissionActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets up the activity the intent names and runs the main looper for five simulated seconds so
     * delayed starts fire. It returns the intent that activity started next, or null if none.
     */
    private Intent startAndWait(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void appStartsThroughThePermissionScreenToHome() throws Exception {
        assertTrue(context instanceof FlipFontApplication);
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // MODE_ERRORED makes the write-settings permission read as not granted, so start-up must
        // route through the permission screen.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);

        Intent permission = startAndWait(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(FontsStylePermissionActivity.class.getName(), permission.getComponent().getClassName());
        ActivityController<FontsStylePermissionActivity> screen = Robolectric.buildActivity(FontsStylePermissionActivity.class, permission).setup();
        // Built while the op is still denied, the permission screen must wait rather than start
        // anything.
        assertEquals(null, shadowOf(screen.get()).getNextStartedActivity());

        // Granted in the system page, the user comes back to the permission screen.
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Pausing and resuming stands in for the user's return from the system settings page, so
        // the grant is seen on resume.
        screen.pause().resume();
        assertEquals(FontsStyleHomeActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void inputMethodShowsTheEnglishKeysDrawn() {
        FontsStyleSoftKeyboard ime = Robolectric.buildService(FontsStyleSoftKeyboard.class).create().get();
        ime.onInitializeInterface();
        EditText field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        EditorInfo editor = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(editor), editor);
        ime.onStartInputView(editor, false);

        Keyboard keyboard = ime.fontsStyleSoftKeyboard.getKeyboard();
        assertSame(ime.englishLetters, keyboard);
        // Both specs carry mode bits of zero, that is UNSPECIFIED, so 1080 is only a hint; the
        // bitmap below fixes the drawn width at 1080 pixels.
        ime.fontsStyleSoftKeyboard.measure(1080, 0);
        Bitmap bitmap = Bitmap.createBitmap(1080, keyboard.getHeight(), Bitmap.Config.ARGB_8888);
        ime.fontsStyleSoftKeyboard.draw(new Canvas(bitmap));
        // Index 10 is the eleventh key of the English layout, and the next line pins it to q.
        Keyboard.Key q = keyboard.getKeys().get(10);
        assertEquals("q", q.text);
        // A pixel at the horizontal centre of q, 4 pixels below its top, must differ from 0, which
        // is what an undrawn ARGB_8888 pixel holds.
        assertNotEquals(0, bitmap.getPixel(q.x + q.width / 2, q.y + 4));
    }
}
