/*
 * Drives the home screen through Robolectric on a phone-sized display. Picking a font style from
 * the list rewrites what is typed into the text field, and the seek bar sets a font size that the
 * apply icon writes as the system font scale. The share, copy, back and banner paths each act on
 * the screen's state. The helpers type, drag and choose feed input the way a user would, and each
 * test starts from home(), which settles the main looper so that posted layout and loads have run
 * before any assertion.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import adapter.FontListAdapter;
import app.keyboard.FontStyleProvider;
import bralerex.SpecialAlphabet;
import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar.FontsStyleIndicatorSeekBar;

@RunWith(RobolectricTestRunner.class)
// A phone's size, so the style list gets room between the text and the font-size panels.
@Config(qualifiers = "w411dp-h891dp")
public class HomeActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private FontsStyleHomeActivity home() {
        FontsStyleHomeActivity home = Robolectric.buildActivity(FontsStyleHomeActivity.class).setup().get();
        // setup() runs the activity up to resumed; idling the main looper then runs the work it
        // posted, such as list layout or ad callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Types text into the field as a keyboard does, through its input connection. */
    private String type(FontsStyleHomeActivity home, String text) {
        EditText field = home.findViewById(R.id.et_text);
        // Committing through the input connection, rather than calling setText, makes the text
        // arrive as keyboard input, so whatever rewrites typed text on the field sees it; the
        // returned string is the field's text after that rewrite.
        field.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        return field.getText().toString();
    }

    /** Presses and lifts the seek bar at a fraction of its track. */
    private FontsStyleIndicatorSeekBar drag(FontsStyleHomeActivity home, float fraction) {
        FontsStyleIndicatorSeekBar bar = home.findViewById(R.id.indicatorSeekBar);
        // The track spans the width less both paddings: on a 1000 px bar with 20 px paddings, a
        // fraction of 0.5 gives x = 20 + 0.5 × 960 = 500.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        // Down and up land at the same point 50 ms apart, making a tap whose release lets the bar
        // settle its progress.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        return bar;
    }

    /** Taps the style row at a list position, as shown by its label, and returns that style. */
    private FontStyleProvider choose(FontsStyleHomeActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.rv_text);
        list.scrollToPosition(position);
        // The scroll is laid out on the looper, so the looper is idled before the row's holder can
        // be found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        FontStyleProvider style = (FontStyleProvider) ((FontListAdapter) list.getAdapter()).items.get(position);
        // Matching the row's text to the adapter item's label shows that the visible row really is
        // the item at that position.
        assertEquals(style.getLabel(), ((TextView) row.itemView.findViewById(R.id.item_text)).getText().toString());
        row.itemView.performClick();
        assertEquals(position, home.pendingIndex);
        return style;
    }

    @Test
    public void choosingAStyleTypesInIt() {
        FontsStyleHomeActivity home = home();
        assertEquals(32, ((RecyclerView) home.findViewById(R.id.rv_text)).getAdapter().getItemCount());
        FontStyleProvider style = choose(home, 15);
        assertTrue(style instanceof SpecialAlphabet);
        CharSequence[] upper = style.getUppercase(), lower = style.getLowercase();
        // 'H' − 'A' is 7, 'i' − 'a' is 8 and 'u' − 'a' is 20, so each letter is swapped for the
        // style's glyph at that index, while the digit, the spaces and '!' pass through unchanged.
        assertEquals(upper['H' - 'A'] + "" + lower['i' - 'a'] + " 2" + lower['u' - 'a'] + "!", type(home, "Hi 2u!"));
    }

    @Test
    public void ownKeyboardAsDefaultKeepsTextAsTyped() {
        // Makes the app's own soft keyboard the only input method and the default; in that case
        // the expected text shows no restyling, even after a style is chosen.
        InputMethodInfo ime = new InputMethodInfo(app.getPackageName(), FontsStyleSoftKeyboard.class.getName(), "keyboard", null);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setInputMethodInfoList(Collections.singletonList(ime));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        FontsStyleHomeActivity home = home();
        choose(home, 31);
        assertEquals("Hi 2u!", type(home, "Hi 2u!"));
    }

    @Test
    public void seekBarStartsFromFontScaleSettlesOnStepsAndHighlights() {
        Settings.System.putFloat(app.getContentResolver(), Settings.System.FONT_SCALE, 1.1f);
        FontsStyleHomeActivity home = home();
        TextView step110 = home.findViewById(R.id.tvSize), step140 = home.findViewById(R.id.tv_text1);
        int normal = ContextCompat.getColor(app, R.color.fontsstyle_size_text);
        int selected = ContextCompat.getColor(app, R.color.fontsstyle_size_text_selected);
        FontsStyleIndicatorSeekBar bar = home.findViewById(R.id.indicatorSeekBar);
        // The bar runs from 50 to 200 and begins at the stored font scale 1.1 × 100, with the
        // matching step label in the selected colour.
        assertEquals(50, bar.getMin());
        assertEquals(200, bar.getMax());
        assertEquals(110, bar.getProgress());
        assertEquals(selected, step110.getCurrentTextColor());
        // 55% of the track is about 132; it settles on the step 140.
        assertEquals(140, drag(home, 0.55f).getProgress());
        assertEquals(selected, step140.getCurrentTextColor());
        assertEquals(normal, step110.getCurrentTextColor());
        TextView preview = home.findViewById(R.id.tv_text7);
        // The preview size is 22 sp scaled by the progress, 140 × 22 / 100 = 30.8 sp, converted to
        // pixels with the display's metrics.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 140 * 22 / 100f, app.getResources().getDisplayMetrics());
        assertEquals(px, preview.getTextSize(), 0.01f);
    }

    @Test
    public void applyWritesTheSystemFontScale() {
        FontsStyleHomeActivity home = home();
        drag(home, 0.8f);
        home.findViewById(R.id.ivAD).performClick();
        // At 0.8 of the track the progress is 50 + 0.8 × 150 = 170, which is written as the scale
        // 1.7.
        assertEquals(1.7f, Settings.System.getFloat(app.getContentResolver(), Settings.System.FONT_SCALE, 0f), 0.001f);
        assertEquals(app.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAndCopyActOnTheTextOnly() {
        FontsStyleHomeActivity home = home();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // While the field is still empty, share and copy start nothing and leave the clipboard
        // without a clip.
        home.findViewById(R.id.iv_InfoLike).performClick();
        home.findViewById(R.id.ivAD2).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(clipboard.hasPrimaryClip());

        String text = type(home, "hello");
        home.findViewById(R.id.iv_InfoLike).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent, which carries the field's text as
        // EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.ivAD2).performClick();
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void backAsksToRateOrExit() {
        FontsStyleHomeActivity home = home();
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate closes the dialog and opens the market link but leaves the screen running; a second
        // back gives a fresh dialog, whose exit button finishes the screen.
        dialog.findViewById(R.id.btn_rate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerShowsAfterItsLoadForPlayStoreInstalls() {
        // The flag is committed before the activity starts, because it is read while the screen
        // sets up its banner.
        app.getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).edit().putBoolean("PLAY_STORE_DOWNLOAD_CHECK", true).commit();
        FontsStyleHomeActivity home = home();
        FrameLayout container = home.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertEquals(home.adManager, container.getChildAt(0));
        // Once the banner is in place, the shimmer placeholder is hidden and its animation
        // stopped.
        assertEquals(View.GONE, home.findViewById(R.id.shimmer_container).getVisibility());
        assertFalse(home.binding.shimmerContainer.isShimmerStarted());
    }
}
