/*
 * Checks how the splash screen moves to the permission screen under three install cases, and what
 * the permission screen's two icons do. runSplash drives the splash past its delay and requires
 * exactly one start, of the permission screen, after which the splash finishes. The install source
 * is set through the package manager's installer name. Whether the app may write system settings
 * is set through the app-ops mode.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;

import java.io.InputStream;
import java.time.Duration;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.R;

@RunWith(RobolectricTestRunner.class)
public class SplashPermissionTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Runs the splash past its delay; it must have opened the permission screen exactly once. */
    private FontsStyleSplashActivity runSplash() {
        FontsStyleSplashActivity splash = Robolectric.buildActivity(FontsStyleSplashActivity.class).setup().get();
        // Five seconds of looper time covers the splash's delay, so the posted move to the next
        // screen has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(FontsStylePermissionActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second started intent would mean the splash moved on twice.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        return splash;
    }

    private boolean playStoreFlag() {
        return app.getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false);
    }

    private void fromPlayStore() {
        // Marks the install as coming from the Play Store installer, which the splash records in
        // the stored flag.
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
    }

    @Test
    public void splashWithoutPlayStoreMovesOnAndAppTakesTheServerValues() throws Exception {
        // Clearing the three static ad unit ids first shows that they are filled during this run
        // and not left over from an earlier test.
        FlipFontApplication.bannerAdUnitId = FlipFontApplication.interstitialAdUnitId = FlipFontApplication.nativeAdUnitId = null;
        FontsStyleSplashActivity splash = runSplash();
        assertFalse(playStoreFlag());
        assertNull(splash.remoteConfig);
        // The application's own fetch (ColorItemCallback mode 9) copied the server's three values.
        Properties server = new Properties();
        // The expected values come from a test resource that holds the served config.
        try (InputStream in = getClass().getResourceAsStream("/remoteconfig/server.properties")) {
            server.load(in);
        }
        assertEquals(server.getProperty("bannerAdUnitId"), FlipFontApplication.bannerAdUnitId);
        assertEquals(server.getProperty("interstitialAdUnitId"), FlipFontApplication.interstitialAdUnitId);
        assertEquals(server.getProperty("nativeAdUnitId"), FlipFontApplication.nativeAdUnitId);
    }

    @Test
    public void splashFromPlayStoreShowsItsAppOpenAdThenMovesOn() {
        fromPlayStore();
        FontsStyleSplashActivity splash = runSplash();
        assertTrue(playStoreFlag());
        assertTrue(splash.isAdLoaded);
        assertNotNull(splash.appOpenAd);
        // A positive load time shows the ad's load completed and was timestamped before the ad was
        // shown.
        assertTrue(splash.loadTime > 0);
        assertTrue(splash.isShowingAd);
    }

    @Test
    public void splashFromPlayStoreWithoutNetworkMovesOn() {
        fromPlayStore();
        // With no active network the splash still records the install but loads neither the config
        // nor the ad, and it still moves on.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FontsStyleSplashActivity splash = runSplash();
        assertTrue(playStoreFlag());
        assertNull(splash.remoteConfig);
        assertFalse(splash.isAdLoaded);
    }

    private void mayWriteSettings(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void permissionIcons() {
        // MODE_ERRORED withholds the write-settings permission, so the screen waits for a choice
        // instead of moving on.
        mayWriteSettings(AppOpsManager.MODE_ERRORED);
        FontsStylePermissionActivity screen = Robolectric.buildActivity(FontsStylePermissionActivity.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.iv_ok_icon).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        // The ok icon sends the user to the system page that grants this package write-settings
        // access and keeps the screen open; cancel, on a fresh screen, just finishes it.
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertFalse(screen.isFinishing());

        FontsStylePermissionActivity other = Robolectric.buildActivity(FontsStylePermissionActivity.class).setup().get();
        other.findViewById(R.id.iv_cancel_icon).performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }
}
