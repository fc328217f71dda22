/*
 * Exercises the settings screen and holds helpers that the keyboard-setup screen's tests share.
 * Toggles write booleans to the keyboard's own preference store, and a new screen reads them back.
 * Share and privacy open links, and rate prefers a market link but falls back to the web store
 * page. Back either finishes at once or, on a Play Store install, goes through a timed progress
 * dialog and an interstitial. The install flag must be written before the screen starts, because
 * the ads are set up during start.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.BannerView;
import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.R;

/** The settings screen: its toggles, its links and its way back out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * KEYS and TOGGLES are parallel arrays: the key at each index is the preference that the
     * toggle at the same index writes.
     */
    private static final String[] KEYS = {"fontsStyleIsKeySound", "fontsStyleIsVibrate", "fontsStyleIsKeyPopup"};
    private static final int[] TOGGLES = {R.id.iv_key_sound, R.id.iv_vibrate, R.id.iv_key_popup};

    private static FontsStyleSettingActivity start() {
        FontsStyleSettingActivity activity = Robolectric.buildActivity(FontsStyleSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Stores the flag the splash writes from the installer. */
    static void playStoreInstall() {
        // Mode 0 is MODE_PRIVATE, and commit writes synchronously, so the flag is in place before
        // the next activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Fonts_Style_For_FlipFont", 0).edit()
                .putBoolean("PLAY_STORE_DOWNLOAD_CHECK", true).commit();
    }

    /** Presses and releases the back key. */
    static void pressBack(Activity activity) {
        // Both the down and the up event are sent, because the activity acts on back when the key
        // is released.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Back on a Play Store install: a progress dialog, then after 2 s the screen finishes and the
     * interstitial loaded on resume is shown and, once closed, let go.
     */
    static void backThroughInterstitial(Activity activity, Runnable back, Supplier<Object> interstitial) {
        // The interstitial must already be loaded before back is used, or the later check that it
        // was released would prove nothing.
        assertNotNull(interstitial.get());
        back.run();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // Advancing the looper clock by the 2 s delay runs the posted finish, which also dismisses
        // the dialog and drops the ad reference.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
        assertNull(interstitial.get());
    }

    /** The banner loaded on resume has replaced the shimmer. */
    static void assertBannerShown(Activity activity, FrameLayout adContainer) {
        assertTrue(adContainer.getChildAt(0) instanceof BannerView);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_layout).getVisibility());
    }

    /** The settings store that the keyboard reads. */
    static SharedPreferences store() {
        // This uses the same name and mode the keyboard reads, so values written by either screen
        // show up here.
        return RuntimeEnvironment.getApplication().getSharedPreferences("fontsStyleKeyboardSettings", Context.MODE_PRIVATE);
    }

    @Test
    public void togglesAreStoredAndRestored() {
        FontsStyleSettingActivity activity = start();
        for (int i = 0; i < 3; i++) {
            ImageView toggle = activity.findViewById(TOGGLES[i]);
            assertFalse(toggle.isSelected());
            toggle.performClick();
            assertTrue(toggle.isSelected());
            assertTrue(store().getBoolean(KEYS[i], false));
        }
        // The vibrate toggle is turned off again, the other two stay on in a new screen.
        activity.findViewById(R.id.iv_vibrate).performClick();
        // The default of true makes this check fail if the key were missing rather than stored as
        // false.
        assertFalse(store().getBoolean(KEYS[1], true));
        // A second screen reads the stored values back into the toggles' selected state when it
        // starts.
        FontsStyleSettingActivity again = start();
        assertTrue(again.findViewById(R.id.iv_key_sound).isSelected());
        assertFalse(again.findViewById(R.id.iv_vibrate).isSelected());
        assertTrue(again.findViewById(R.id.iv_key_popup).isSelected());
    }

    @Test
    public void shareAndPrivacyOpenTheirLinks() {
        FontsStyleSettingActivity activity = start();
        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        // The privacy link is the config value the application fetched at start.
        String privacy = ((FlipFontApplication) activity.getApplication()).remoteConfig.getString("nativeAdUnitId");
        assertTrue(privacy.startsWith("https://"));
        activity.findViewById(R.id.iv_privacy).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(privacy, view.getDataString());
    }

    @Test
    public void rateOpensTheMarketOrElseTheStorePage() {
        FontsStyleSettingActivity activity = start();
        String id = "details?id=" + activity.getPackageName();
        // Only started intents that some app takes succeed, as on a device.
        shadowOf(activity.getApplication()).checkActivities(true);
        handle("https", "browser");
        activity.findViewById(R.id.iv_rate).performClick();
        // Only https links have a handler here, so the market link fails and the click falls back
        // to the store's web page.
        assertEquals("https://play.google.com/store/apps/" + id, shadowOf(activity).getNextStartedActivity().getDataString());

        handle("market", "store");
        activity.findViewById(R.id.iv_rate).performClick();
        assertEquals("market://" + id, shadowOf(activity).getNextStartedActivity().getDataString());
        // Nothing else was queued, so once a market handler exists the fallback page is not
        // started as well.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Registers an app whose activity views links of the scheme. */
    private static void handle(String scheme, String name) {
        ComponentName component = new ComponentName("org.example." + name, "org.example." + name + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit activity starts only match filters that include CATEGORY_DEFAULT, so without it
        // the registered app would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    @Test
    public void backOnAPlayStoreInstallShowsTheInterstitial() throws Exception {
        playStoreInstall();
        FontsStyleSettingActivity activity = start();
        // The banner is checked first, since it is loaded on resume alongside the interstitial.
        assertBannerShown(activity, activity.adContainer);
        backThroughInterstitial(activity, () -> activity.findViewById(R.id.iv_back).performClick(), () -> activity.nativeAdLoader);
    }

    @Test
    public void backOnAnotherInstallFinishesAtOnce() {
        FontsStyleSettingActivity activity = start();
        // Without the install flag neither ad object is created, and back shows no dialog and does
        // not wait.
        assertNull(activity.nativeAdLoader);
        assertNull(activity.adView);
        pressBack(activity);
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
