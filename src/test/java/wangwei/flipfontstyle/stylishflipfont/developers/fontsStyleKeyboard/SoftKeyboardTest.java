/*
 * Exercises FontsStyleSoftKeyboard end to end in Robolectric. Each test calls start to focus a
 * fresh EditText in a new activity and begin input on the single service built in createService.
 * press and type tap keys by dispatching touch events at key centres. sync replays the editor's
 * selection change to onUpdateSelection so the service sees where its text landed. Stored
 * KeyboardSettings survive between start calls within a test, which is how restoring is checked.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.keyboard.FontStyleTabView;
import data.KeyboardSettings;
import wangwei.flipfontstyle.stylishflipfont.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/**
 * The input method as a phone runs it: the service is created and its window shown, input starts
 * for a focused EditText in an activity, keys are pressed by touches on the drawn keyboard view
 * and the editor's selection changes are reported back to the service as the system does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp",
        shadows = {SoftKeyboardTest.Clicks.class, SoftKeyboardTest.Hides.class},
        instrumentedPackages = "wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService")
public class SoftKeyboardTest {
    // Plain single-line text; tests OR flags onto it for multi-line fields and sentence caps.
    static final int TEXT = InputType.TYPE_CLASS_TEXT;

    /** Counts key clicks, which the framework's AudioManager plays without a trace. */
    @Implements(AudioManager.class)
    public static class Clicks extends ShadowAudioManager {
        /**
         * Static because Robolectric creates shadow instances itself; createService zeroes it so
         * each test counts from 0.
         */
        static int count;

        @Implementation
        protected void playSoundEffect(int effectType, float volume) {
            count++;
        }
    }

    /** Counts requests to hide the keyboard, which go to the system. */
    @Implements(InputMethodService.class)
    public static class Hides {
        /**
         * Zeroed in createService; swipeDown and KEYCODE_CANCEL are each expected to add exactly
         * one.
         */
        static int count;

        @Implementation
        protected void requestHideSelf(int flags) {
            count++;
        }
    }

    // Built once per test and reused by every start call, so whatever it keeps between inputs
    // carries over.
    FontsStyleSoftKeyboard ime;
    EditText field;
    // Cursor position last reported to the service, passed as the old selection by the next sync;
    // start resets it to 0 because each new field begins empty.
    int selection;

    @Before
    public void createService() {
        Clicks.count = 0;
        Hides.count = 0;
        // The service reads the clock that the looper advances (its package is instrumented); a
        // phone has been on for a while, so a first shift tap is no second one.
        elapse(1000);
        // create runs only onCreate; the input view comes later, from showWindow in start.
        ime = Robolectric.buildService(FontsStyleSoftKeyboard.class).create().get();
        // The window token the system gives the input method's window.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
    }

    /** Focuses a new field of the given type and starts input for it; the keyboard shows. */
    void start(int inputType) {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        field = new EditText(controller.get());
        field.setInputType(inputType);
        controller.get().setContentView(field);
        field.requestFocus();
        // The field only counts as focused for input once its window has focus.
        controller.windowFocusChanged(true);
        EditorInfo editor = new EditorInfo();
        InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
        // onCreateInputConnection fills editor with the field's input type before startInput hands
        // both to the service. The service chooses the keyboard from that type, for example the
        // number keyboard for TYPE_CLASS_NUMBER.
        method.startInput(field.onCreateInputConnection(editor), editor);
        // Showing the window builds the input view; a second start replaces the keyboard view,
        // which themeBroadcastRepaintsTheKeys relies on.
        ime.showWindow(true);
        selection = 0;
        // Runs the work the service posted while starting, so the keyboard is in place before any
        // key is pressed.
        idle();
    }

    // Runs everything due now on the main looper without advancing the clock.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Advances the simulated clock and runs the tasks that come due; the service reads this clock,
    // so double-tap windows and delayed hides are timed by it.
    static void elapse(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    KeyboardSettings settings() {
        return new KeyboardSettings(ime);
    }

    static void store(KeyboardSettings settings, String key, int value) {
        // commit writes synchronously, so the value is stored before the next line runs.
        settings.editor.putInt(key, value).commit();
    }

    FontsStyleLatinKeyboardView view() {
        // Reads the field on every call, since each start may replace the view.
        return ime.fontsStyleSoftKeyboard;
    }

    Keyboard keyboard() {
        return view().getKeyboard();
    }

    /** Draws the keyboard view as the screen would and returns the picture. */
    Bitmap draw() {
        // Sized to the view's laid-out bounds, so it only works after start has shown the window.
        Bitmap bitmap = Bitmap.createBitmap(view().getWidth(), view().getHeight(), Bitmap.Config.ARGB_8888);
        view().draw(new Canvas(bitmap));
        return bitmap;
    }

    Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboard().getKeys()) {
            // Matches the primary code only; the first such key in layout order wins.
            if (key.codes[0] == code) {
                return key;
            }
        }
        // A code absent from the current layout fails the test, for example a symbol pressed while
        // the letters are shown.
        throw new AssertionError("no key " + code);
    }

    void touch(Keyboard.Key key, int action) {
        long now = SystemClock.uptimeMillis();
        // Aims at the key's centre so the view's own hit testing picks that key.
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        // Down time and event time are both the current uptime, so the view sees each event as
        // happening at once.
        view().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A finger taps the key on the shown keyboard; the key is drawn while held. */
    void press(int... codes) {
        for (int code : codes) {
            // Drawing before the down event and again while held matches the frames a phone draws
            // between touches.
            draw();
            Keyboard.Key key = key(code);
            touch(key, MotionEvent.ACTION_DOWN);
            draw();
            touch(key, MotionEvent.ACTION_UP);
            // Each key's effect is reported back before the next key, as an editor would between
            // real taps.
            sync();
        }
    }

    /** Types plain letters, digits and symbols by their codes. */
    void type(String text) {
        for (char c : text.toCharArray()) {
            // The char widens to its code, so only keys whose primary code equals the character
            // can be typed this way: ' ' is 32 and '\n' is 10.
            press(c);
        }
    }

    /** The editor tells the input method where its cursor and composing region now are. */
    void sync() {
        // Lets pending input-connection work reach the field before its cursor is read.
        idle();
        Editable text = field.getText();
        int now = field.getSelectionStart();
        // The cursor is reported collapsed: old start and end are the last known position, and new
        // start and end are where the field now has it. Without a composing span, both bounds come
        // back as -1.
        ime.onUpdateSelection(selection, selection, now, now,
                BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text));
        selection = now;
        // Runs what the service scheduled in response, such as shift updates.
        idle();
    }

    String text() {
        return field.getText().toString();
    }

    void choose(RecyclerView list, int position) {
        // Scrolling first gets the item bound, and the 20 ms let the layout pass run; without
        // that, findViewHolderForAdapterPosition may return null and the click line throws.
        list.scrollToPosition(position);
        elapse(20);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        sync();
    }

    @Test
    public void typesHiInTheDefaultFontAndInAChosenFont() {
        start(TEXT);
        assertSame(ime.englishLetters, keyboard());
        type("hi");
        assertEquals("hi", text());
        choose(ime.listAllFont, 4);
        type("hi");
        assertEquals("hi\u24D7\u24D8", text());
    }

    @Test
    public void shiftCapsLockAndAutoCaps() {
        start(TEXT);
        // One shift tap capitalizes a single letter, giving Hi. Two quick taps lock caps for HI,
        // and after 600 ms one tap unlocks, giving lowercase hi. The 600 ms waits keep taps from
        // different steps from counting as double taps.
        press(Keyboard.KEYCODE_SHIFT);
        type("hi");
        assertEquals("Hi", text());
        elapse(600);
        press(Keyboard.KEYCODE_SHIFT, Keyboard.KEYCODE_SHIFT);
        type("hi");
        elapse(600);
        press(Keyboard.KEYCODE_SHIFT);
        type("hi");
        assertEquals("HiHIhi", text());

        // With sentence caps, the first letter and the first letter after ". " are capitalized
        // without shift; the period comes from the symbols layout, after which the layout switches
        // back.
        start(TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        type("hi");
        press(Keyboard.KEYCODE_MODE_CHANGE, '.', Keyboard.KEYCODE_MODE_CHANGE);
        type(" hi");
        assertEquals("Hi. Hi", text());
    }

    @Test
    public void composedAndStyledTextIsCommittedOnceAtTheCursor() {
        start(TEXT);
        // The cursor sits at 0 in front of existing text, so everything typed must land before xy.
        field.setText("xy");
        field.setSelection(0);
        sync();
        // A key with no styled text of its own composes its letter.
        ime.onKey('q', new int[] {'q'});
        sync();
        ime.onKey('w', new int[] {'w'});
        sync();
        assertEquals("qwxy", text());
        // Space commits the composed qw and inserts itself, still at the cursor.
        press(' ');
        assertEquals("qw xy", text());
        // A styled key's text is committed at once; a next key before the editor reports back
        // does not commit it again.
        draw();
        touch(key('h'), MotionEvent.ACTION_DOWN);
        touch(key('h'), MotionEvent.ACTION_UP);
        press(' ');
        // A single h between the spaces shows the styled text was committed once.
        assertEquals("qw h xy", text());
    }

    @Test
    public void spaceAndEnter() {
        // Multi-line, so the enter key, typed as code 10, inserts a newline.
        start(TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        type("hi hi\nhi");
        assertEquals("hi hi\nhi", text());
    }

    @Test
    public void deleteAndTheThreeSwipes() {
        start(TEXT);
        type("hi");
        press(Keyboard.KEYCODE_DELETE);
        assertEquals("h", text());
        type("ey");
        // With the cursor after hey, swipeLeft removes one character, leaving he.
        ime.swipeLeft();
        sync();
        assertEquals("he", text());
        type("y you");
        // swipeRight removes the last word, you, but keeps the space before it.
        ime.swipeRight();
        sync();
        assertEquals("hey ", text());
        // swipeDown goes through requestHideSelf, which the Hides shadow counts.
        ime.swipeDown();
        assertEquals(1, Hides.count);
    }

    @Test
    public void symbolsAndBack() {
        start(TEXT);
        // Mode change opens symbols, shift there moves to the alternate symbols instead of
        // capitalizing, and mode change from that page goes straight back to letters.
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.englishSymbols, keyboard());
        type("1#");
        press(Keyboard.KEYCODE_SHIFT);
        assertSame(ime.englishSymbolsAlt, keyboard());
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.englishLetters, keyboard());
        type("a");
        assertEquals("1#a", text());
    }

    @Test
    public void languagesChosenTypedAndRestored() {
        start(TEXT);
        // Key code -101 opens the language list; entry 1 selects Hindi and stores 1 as the
        // language type, and the font list hides.
        press(-101);
        choose(ime.listLaguage, 1);
        assertSame(ime.hindiLetters, keyboard());
        assertEquals(1, settings().getLanguageType());
        assertEquals(View.GONE, ime.listAllFont.getVisibility());
        // The key codes are the decimal code points of the characters asserted below: 2325 is
        // 0x915, 2366 is 0x93E, and the Tamil 2965 is 0xB95.
        press(2325, 2366);
        press(-101);
        choose(ime.listLaguage, 5);
        assertSame(ime.tamilLetters, keyboard());
        press(2965);
        assertEquals("\u0915\u093e\u0b95", text());

        // A second start on the same service comes back in Tamil from the stored language, and a
        // delete does not bring the font list back.
        start(TEXT);
        assertSame(ime.tamilLetters, keyboard());
        assertEquals(View.GONE, ime.listAllFont.getVisibility());
        press(Keyboard.KEYCODE_DELETE);
        assertEquals(View.GONE, ime.listAllFont.getVisibility());
    }

    @Test
    public void numberAndPhoneFieldsOpenTheNumberKeyboard() {
        // The input class alone picks the number keyboard, for number and phone fields alike.
        start(InputType.TYPE_CLASS_NUMBER);
        assertSame(ime.numberKeyboard, keyboard());
        type("12");
        assertEquals("12", text());
        start(InputType.TYPE_CLASS_PHONE);
        assertSame(ime.numberKeyboard, keyboard());
    }

    @Test
    public void themeBroadcastRepaintsTheKeys() {
        start(TEXT);
        // Kept from the first start so the test can check that the broadcast leaves the replaced
        // view alone.
        FontsStyleLatinKeyboardView replaced = view();
        start(TEXT);
        Bitmap replacedBackground = replaced.keyBgNormal;
        int before = keyColour();
        storeTheme();
        store(settings(), "fontsStyleKeyTextColor", 0xff123456);
        // The broadcast goes through LocalBroadcastManager and idle delivers it; the service must
        // then re-read the stored background, key drawable and text colour.
        LocalBroadcastManager.getInstance(ime).sendBroadcast(new Intent("Change_Keyboard_Theme"));
        idle();
        assertTrue(before != keyColour());
        // The key's drawn background must equal the centre pixel of the stored key drawable.
        assertEquals(colour(R.drawable.fontsstyle_colour2_key), keyColour());
        assertEquals(0xff123456, view().textColor);
        assertTrue(ime.KeyboardBg.sameAs(bitmap(R.drawable.fontsstyle_colour2_bg)));
        // The old view still holds the same key bitmap object, so only the current view is
        // repainted.
        assertSame(replacedBackground, replaced.keyBgNormal);
    }

    @Test
    public void feedbackTogglesOnAndOff() {
        start(TEXT);
        press('h');
        // Sound, vibration and popup stay off until their settings are stored as true.
        assertEquals(0, Clicks.count);
        assertEquals(0, shadowOf(ime.getSystemService(Vibrator.class)).getMilliseconds());
        assertFalse(view().popupWindow.isShowing());

        settings().editor.putBoolean("fontsStyleIsKeySound", true)
                .putBoolean("fontsStyleIsVibrate", true).putBoolean("fontsStyleIsKeyPopup", true).commit();
        press('i');
        assertEquals(1, Clicks.count);
        // The Vibrator shadow records the length of the last vibration, here 100 ms.
        assertEquals(100, shadowOf(ime.getSystemService(Vibrator.class)).getMilliseconds());
        assertTrue(view().popupWindow.isShowing());
        assertEquals("i", view().popupText.getText().toString());
        // The popup hides on its own within 250 ms of the key's release.
        elapse(250);
        assertFalse(view().popupWindow.isShowing());
        assertEquals("hi", text());

        // A held key is drawn on every frame, and gives its feedback once.
        touch(key('i'), MotionEvent.ACTION_DOWN);
        draw();
        draw();
        draw();
        // Three frames while the key is held add one click to the earlier one, not three.
        assertEquals(2, Clicks.count);
        assertTrue(view().popupWindow.isShowing());
        touch(key('i'), MotionEvent.ACTION_UP);
        sync();
        elapse(250);
        assertFalse(view().popupWindow.isShowing());
    }

    @Test
    public void languageSheetOpensAndCloses() {
        start(TEXT);
        BottomSheetBehavior<?> sheet = ime.fontsStyleBottomSheetBehavior;
        // Collapsed here means no part of the sheet shows, because its top is at or below the
        // parent's bottom.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertTrue(sheetShown() <= 0);
        press(-101);
        // 500 ms covers the sheet's settle animation before the expanded state is read.
        elapse(500);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        assertEquals(ime.bottomSheet.getHeight(), sheetShown());
        press(-101);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        // With the sheet open, a letter key both collapses it and types the letter.
        press(-101);
        press('h');
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertEquals("h", text());
    }

    @Test
    public void candidateChosen() {
        start(TEXT);
        FontStyleTabView strip = ime.fontsStyleCandidates;
        // Labels that fit the strip leave nothing to scroll.
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // A 100 px horizontal drag, 20 ms after the down.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 200, 10, 0));
        assertEquals(0, strip.getScrollX());

        // Labels are replaced directly; selectCandidate(1) commits the second label and resets the
        // strip to the shared list.
        strip.labels = new ArrayList<>(Arrays.asList("hi", "hello"));
        ime.selectCandidate(1);
        assertEquals("hello", text());
        assertSame(FontStyleTabView.sharedItems, strip.labels);

        strip.labels = new ArrayList<>(Arrays.asList("hi"));
        // sync reports the cursor after hello, so the delete that follows removes one character.
        sync();
        press(Keyboard.KEYCODE_DELETE);
        assertEquals("hell", text());
        assertSame(FontStyleTabView.sharedItems, strip.labels);
        // Once the text is edited, the strip hides and the font list shows again.
        assertEquals(View.GONE, strip.getVisibility());
        assertEquals(View.VISIBLE, ime.listAllFont.getVisibility());
    }

    @Test
    public void opensInTheStoredSettings() {
        // With nothing stored, the keyboard opens with English letters, the 32-entry font list and
        // the bg_14 background.
        start(TEXT);
        assertSame(ime.englishLetters, keyboard());
        assertEquals(View.VISIBLE, ime.listAllFont.getVisibility());
        assertEquals(32, ime.listAllFont.getAdapter().getItemCount());
        assertTrue(ime.KeyboardBg.sameAs(bitmap(R.drawable.fontsstyle_bg_14)));

        // A stored font 4 and theme apply on the next start, and hi then types the same characters
        // as font 4 chosen by hand.
        store(settings(), "fontsStyleSelectedFont", 4);
        storeTheme();
        start(TEXT);
        assertEquals(colour(R.drawable.fontsstyle_colour2_key), keyColour());
        assertTrue(ime.KeyboardBg.sameAs(bitmap(R.drawable.fontsstyle_colour2_bg)));
        type("hi");
        assertEquals("\u24D7\u24D8", text());

        // Language type 2 opens Gujarati and hides the font list.
        settings().setLanguageType(2);
        start(TEXT);
        assertSame(ime.gujaratiLetters, keyboard());
        assertEquals(View.GONE, ime.listAllFont.getVisibility());
    }

    @Test
    public void shiftTapsFarApartDoNotLockCaps() {
        start(TEXT);
        // Two shift taps 600 ms apart are two single taps, on then off, so h stays lowercase; a
        // later tap capitalizes only the next letter, giving hIi.
        press(Keyboard.KEYCODE_SHIFT);
        elapse(600);
        press(Keyboard.KEYCODE_SHIFT);
        type("h");
        elapse(600);
        press(Keyboard.KEYCODE_SHIFT);
        type("ii");
        assertEquals("hIi", text());
    }

    @Test
    public void hindiShiftAndSymbolsReturnToTheLayoutTheyCameFrom() {
        // The language is stored before start, so the Hindi letters are the first layout shown.
        settings().setLanguageType(1);
        start(TEXT);
        press(Keyboard.KEYCODE_SHIFT);
        assertSame(ime.hindiShiftLetters, keyboard());
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.hindiSymbols, keyboard());
        // The Hindi symbols page has as many keys as the English one.
        assertEquals(ime.englishSymbols.getKeys().size(), keyboard().getKeys().size());
        press('#', Keyboard.KEYCODE_SHIFT);
        assertSame(ime.hindiSymbolsShift, keyboard());
        // Mode change returns to the shifted Hindi letters it came from, and shift then returns to
        // the plain ones.
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.hindiShiftLetters, keyboard());
        press(Keyboard.KEYCODE_SHIFT);
        assertSame(ime.hindiLetters, keyboard());
        assertEquals("#", text());
        // onKey is called directly, and KEYCODE_CANCEL hides the keyboard through requestHideSelf.
        ime.onKey(Keyboard.KEYCODE_CANCEL, new int[] {Keyboard.KEYCODE_CANCEL});
        assertEquals(1, Hides.count);
    }

    @Test
    public void shiftFollowsTheCursorOnceAWordIsDeleted() {
        start(TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        press(Keyboard.KEYCODE_MODE_CHANGE, '.', Keyboard.KEYCODE_MODE_CHANGE);
        type(" hi");
        assertEquals(". Hi", text());
        // Deleting the word leaves the cursor after ". ", where sentence caps apply.
        ime.swipeRight();
        idle();
        assertEquals(". ", text());
        // Shift is still off after idle; 10 ms later the scheduled update has turned it on.
        assertFalse(view().isShifted);
        elapse(10);
        assertTrue(view().isShifted);
    }

    /** How much of the language sheet shows above the bottom of the input view. */
    int sheetShown() {
        // Parent height minus the sheet's top is 0 or less while the sheet sits below, and the
        // sheet's full height once it is expanded.
        return ((View) ime.bottomSheet.getParent()).getHeight() - ime.bottomSheet.getTop();
    }

    Bitmap bitmap(int drawable) {
        return BitmapFactory.decodeResource(ime.getResources(), drawable);
    }

    int colour(int drawable) {
        Bitmap bitmap = bitmap(drawable);
        // The centre pixel stands for the drawable's fill colour.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** The drawn background of the "a" key, beside its letter. */
    int keyColour() {
        Keyboard.Key a = key('a');
        // Samples near the key's top-left corner and draws the whole keyboard anew on each call.
        return draw().getPixel(a.x + 6, a.y + 8);
    }

    /** A keyboard and key background as the setup screen stores them. */
    void storeTheme() {
        // The values are drawable resource ids stored as ints, for the service to load as
        // resources.
        store(settings(), "fontsStyleKeyboardBgDefault", R.drawable.fontsstyle_colour2_bg);
        store(settings(), "fontsStyleKeyBgCode", R.drawable.fontsstyle_colour2_key);
    }
}
