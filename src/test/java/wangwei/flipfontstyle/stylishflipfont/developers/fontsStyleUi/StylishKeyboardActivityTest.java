/*
 * Exercises the keyboard-setup screen: two buttons whose held state follows whether this app's
 * keyboard is enabled and default, three lists whose picks are stored for the keyboard, and back
 * with or without the interstitial. The input-method state is faked through the input method
 * manager's enabled list and the secure default setting. The screen reads that state again both on
 * start and on each input-method-changed broadcast. Picks land in the same preference store as
 * SettingActivityTest.store(), and the back paths reuse that class's helpers.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adapter.FontListAdapter;
import data.FontStyleData;
import models.FontStyleItem;
import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.FontsStyleLatinKeyboardView;

/** The keyboard-setup screen: its two buttons, its three lists and its way back out. */
@RunWith(RobolectricTestRunner.class)
public class StylishKeyboardActivityTest {
    /**
     * IME is in package/.Class form, the same form that enable splits and that
     * DEFAULT_INPUT_METHOD stores.
     */
    private static final String IME = "wangwei.flipfontstyle.stylishflipfont.developers/.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard";

    private static FontsStyleStylishKeyboardActivity start() {
        FontsStyleStylishKeyboardActivity activity = Robolectric.buildActivity(FontsStyleStylishKeyboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Enables the given input methods, the way the system's settings would. */
    private static void enable(String... ids) {
        InputMethodInfo[] infos = new InputMethodInfo[ids.length];
        for (int i = 0; i < ids.length; i++) {
            String[] parts = ids[i].split("/");
            // parts[1] starts with a dot, so joining it to the package gives the full class name;
            // "a.b/.C" yields the class "a.b.C".
            infos[i] = new InputMethodInfo(parts[0], parts[0] + parts[1], "ime", null);
        }
        Context app = RuntimeEnvironment.getApplication();
        // Passing no ids leaves an empty list, meaning no input method is enabled.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Arrays.asList(infos));
    }

    private static void setDefault(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    /** Asserts whether each button shows its state as held: selected and disabled. */
    private static void assertHeld(FontsStyleStylishKeyboardActivity activity, boolean enabled, boolean isDefault) {
        View enable = activity.findViewById(R.id.iv_enable_keyboard);
        View makeDefault = activity.findViewById(R.id.iv_set_default);
        assertEquals(enabled, enable.isSelected());
        // A held button is both selected and disabled, so it takes no further clicks.
        assertEquals(!enabled, enable.isEnabled());
        assertEquals(isDefault, makeDefault.isSelected());
        assertEquals(!isDefault, makeDefault.isEnabled());
    }

    private static View row(FontsStyleStylishKeyboardActivity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void buttonsWhenTheKeyboardIsNotEnabled() {
        enable("com.example.other/.Ime");
        setDefault("com.example.other/.Ime");
        FontsStyleStylishKeyboardActivity activity = start();
        assertHeld(activity, false, false);
        activity.findViewById(R.id.iv_enable_keyboard).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        // The flags must equal NEW_TASK alone, not merely include it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, settings.getFlags());

        activity.findViewById(R.id.iv_set_default).performClick();
        // Trying to make the keyboard the default before it is enabled only shows a toast.
        assertEquals(activity.getString(R.string.enable_keyboard_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsWhenTheKeyboardIsEnabledAndDefault() {
        enable("com.example.other/.Ime", IME);
        FontsStyleStylishKeyboardActivity activity = start();
        assertHeld(activity, true, false);
        // Enabled: the default button opens the system's picker instead of the toast.
        activity.findViewById(R.id.iv_set_default).performClick();
        assertNull(ShadowToast.getLatestToast());

        setDefault(IME);
        // A fresh screen, started after the default changed, shows both buttons held.
        assertHeld(start(), true, true);
    }

    @Test
    public void anInputMethodChangeRefreshesTheButtons() {
        FontsStyleStylishKeyboardActivity activity = start();
        assertHeld(activity, false, false);
        enable(IME);
        setDefault(IME);
        // The broadcast reaches the running screen on the main looper, and the screen refreshes
        // both buttons without restarting.
        activity.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertHeld(activity, true, true);

        enable();
        // Null clears the default, so both buttons are released again.
        setDefault(null);
        activity.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertHeld(activity, false, false);
    }

    @Test
    public void choicesAreStoredForTheKeyboard() {
        FontsStyleStylishKeyboardActivity activity = start();
        RecyclerView alphabets = activity.findViewById(R.id.rv_alphabet);
        assertEquals(FontStyleData.ALPHABETS.length, alphabets.getAdapter().getItemCount());
        // Clicking the fourth alphabet row stores its position, 3, as the selected font.
        row(activity, R.id.rv_alphabet, 3).performClick();
        assertEquals(3, SettingActivityTest.store().getInt("fontsStyleSelectedFont", -1));

        // A running keyboard view takes each theme at once through the broadcast.
        FontsStyleLatinKeyboardView keyboard = new FontsStyleLatinKeyboardView(activity, null);
        int[] lists = {R.id.rv_colour, R.id.rv_style};
        for (int list : lists) {
            row(activity, list, 1).performClick();
            // Idling delivers the theme broadcast to the keyboard view before its fields are
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            FontStyleItem item = (FontStyleItem) ((FontListAdapter) ((RecyclerView) activity.findViewById(list)).getAdapter()).items.get(1);
            assertEquals(item.keyboardBg, SettingActivityTest.store().getInt("fontsStyleKeyboardBgDefault", 0));
            assertEquals(item.textColor, keyboard.textColor);
            assertEquals(item.textColorPress, keyboard.textColorPressed);
            // sameAs compares pixels, so the key background must match the item's drawable decoded
            // afresh, not merely a bitmap of the same size.
            assertTrue(keyboard.keyBgNormal.sameAs(BitmapFactory.decodeResource(activity.getResources(), item.keyBg)));
        }
    }

    @Test
    public void backOnAPlayStoreInstallShowsTheInterstitial() {
        SettingActivityTest.playStoreInstall();
        FontsStyleStylishKeyboardActivity activity = start();
        SettingActivityTest.assertBannerShown(activity, activity.adContainer);
        // Here back is the system key and the interstitial sits in adLoader, unlike the settings
        // screen, which uses its back button and nativeAdLoader.
        SettingActivityTest.backThroughInterstitial(activity, () -> SettingActivityTest.pressBack(activity), () -> activity.adLoader);
    }

    @Test
    public void backOnAnotherInstallFinishesAtOnce() {
        FontsStyleStylishKeyboardActivity activity = start();
        // With no install flag no native ad is loaded, and the back icon finishes the screen at
        // once.
        assertNull(activity.nativeAd);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
