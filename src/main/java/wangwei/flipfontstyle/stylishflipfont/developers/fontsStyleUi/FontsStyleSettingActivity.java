/*
 * Builds the settings screen. onCreate inflates a layout, checks a fixed chain of child views,
 * keeps some of them in a SettingBinding, and wires click listeners and three toggle states read
 * from KeyboardSettings preferences. Ad behaviour depends on the PLAY_STORE_DOWNLOAD_CHECK flag in
 * the "Fonts_Style_For_FlipFont" preferences, which the splash activity writes. When the flag is
 * true, onResume starts a native ad load and posts a runnable on the ad container, and
 * onBackPressed shows a progress dialog and delays leaving by two seconds. When it is false, the
 * shimmer placeholder is hidden and back simply finishes. The adView field is paused, resumed and
 * destroyed along with the activity.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import fullscreenads.NativeAdLoader;

import viewutil.ViewBinder;

import bindings.SettingBinding;

import app.fonts.ui.SettingsAdLoadCallback;
import app.fonts.ui.SettingsClickListener;
import app.fonts.ui.SettingsAdRunnable;

import adconfig.AdConfigBuilder;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;

import data.KeyboardSettings;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import ads.AdRequest;
import ads.NativeAdBase;
import ads.NativeAdController;
import ads.TestDeviceConfig;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.R;

public class FontsStyleSettingActivity extends BaseActivity {
    /**
     * Starts null, and each lifecycle hook below null-checks it before casting it to
     * NativeAdController, so whatever assigns it must store a NativeAdController.
     */
    public NativeAdBase adView;
    /**
     * Created in onCreate once the views are bound; its preferences supply the initial selected
     * state of the three toggle buttons.
     */
    public KeyboardSettings prefs;
    /**
     * Looked up by R.id.ad_view on every resume while the store flag is true, and stays null while
     * it is false.
     */
    public FrameLayout adContainer;
    public NativeAdLoader nativeAdLoader;
    /**
     * Set only after every view check in onCreate passes; onResume dereferences it without a null
     * check, so it relies on onCreate having completed normally.
     */
    public SettingBinding mBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the view becomes the window content only through
        // setContentView after all checks pass.
        View view = getLayoutInflater().inflate(2131492894, null, false);
        // Id of the first required child view that is missing, reported below
        int missingId = 2131296326;
        // Each step stores the next ID in missingId before testing it, so the first null lookup
        // leaves the nested ifs with that ID still set. For example, if the first three views are
        // found but 2131296373 is not, the exception names 2131296373.
        FrameLayout adFrame = (FrameLayout) ViewBinder.findChildView(view, 2131296326);
        if (adFrame != null) {
            missingId = 2131296370;
            // Some views are checked only for presence and never reach the binding, but a missing
            // one still aborts onCreate.
            if ((CardView) ViewBinder.findChildView(view, 2131296370) != null) {
                missingId = 2131296371;
                if ((CardView) ViewBinder.findChildView(view, 2131296371) != null) {
                    missingId = 2131296373;
                    if ((CardView) ViewBinder.findChildView(view, 2131296373) != null) {
                        missingId = 2131296479;
                        FrameLayout contentFrame = (FrameLayout) ViewBinder.findChildView(view, 2131296479);
                        if (contentFrame != null) {
                            missingId = 2131296531;
                            ImageView firstIcon = (ImageView) ViewBinder.findChildView(view, 2131296531);
                            if (firstIcon != null) {
                                missingId = 2131296545;
                                if ((ImageView) ViewBinder.findChildView(view, 2131296545) != null) {
                                    missingId = 2131296547;
                                    ImageView secondIcon = (ImageView) ViewBinder.findChildView(view, 2131296547);
                                    if (secondIcon != null) {
                                        missingId = 2131296548;
                                        ImageView thirdIcon = (ImageView) ViewBinder.findChildView(view, 2131296548);
                                        if (thirdIcon != null) {
                                            missingId = 2131296551;
                                            ImageView fourthIcon = (ImageView) ViewBinder.findChildView(view, 2131296551);
                                            if (fourthIcon != null) {
                                                missingId = 2131296553;
                                                if ((ImageView) ViewBinder.findChildView(view, 2131296553) != null) {
                                                    missingId = 2131296556;
                                                    ImageView fifthIcon = (ImageView) ViewBinder.findChildView(view, 2131296556);
                                                    if (fifthIcon != null) {
                                                        missingId = 2131296557;
                                                        ImageView sixthIcon = (ImageView) ViewBinder.findChildView(view, 2131296557);
                                                        if (sixthIcon != null) {
                                                            missingId = 2131296559;
                                                            ImageView seventhIcon = (ImageView) ViewBinder.findChildView(view, 2131296559);
                                                            if (seventhIcon != null) {
                                                                missingId = 2131296561;
                                                                if ((ImageView) ViewBinder.findChildView(view, 2131296561) != null) {
                                                                    // The cast requires the inflated root to be a
                                                                    // ConstraintLayout, otherwise it throws
                                                                    // ClassCastException.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBinder.findChildView(view,
                                                                            2131296751);
                                                                    if (shimmerLayout != null) {
                                                                        // This TextView is required to exist but is not
                                                                        // kept.
                                                                        if ((TextView) ViewBinder.findChildView(view, 2131296852) != null) {
                                                                            // The argument order must match SettingBinding's
                                                                            // constructor, because seven of the arguments are
                                                                            // ImageViews and a swap would compile but bind the
                                                                            // wrong view.
                                                                            this.mBinding = new SettingBinding(rootLayout, adFrame, contentFrame,
                                                                                    firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon,
                                                                                    sixthIcon, seventhIcon, shimmerLayout);
                                                                            setContentView(rootLayout);
                                                                            // Every button gets this activity plus its own
                                                                            // integer code, 0 through 6.
                                                                            this.mBinding.backButton.setOnClickListener(new SettingsClickListener(this, 0));
                                                                            this.prefs = new KeyboardSettings(this);
                                                                            // All three keys default to false, so on a fresh
                                                                            // install every toggle starts unselected.
                                                                            this.mBinding.keySoundButton.setSelected(this.prefs.preferences
                                                                                    .getBoolean("fontsStyleIsKeySound", false));
                                                                            this.mBinding.vibrateButton.setSelected(this.prefs.preferences
                                                                                    .getBoolean("fontsStyleIsVibrate", false));
                                                                            this.mBinding.keyPopupButton.setSelected(this.prefs.preferences
                                                                                    .getBoolean("fontsStyleIsKeyPopup", false));
                                                                            this.mBinding.keySoundButton.setOnClickListener(new SettingsClickListener(this  , 1));
                                                                            this.mBinding.vibrateButton.setOnClickListener(new SettingsClickListener(this  , 2));
                                                                            this.mBinding.keyPopupButton.setOnClickListener(new SettingsClickListener(this  , 3));
                                                                            this.mBinding.shareButton.setOnClickListener(new SettingsClickListener(this  , 4));
                                                                            this.mBinding.rateButton.setOnClickListener(new SettingsClickListener(this  , 5));
                                                                            this.mBinding.privacyButton.setOnClickListener(new SettingsClickListener(this  , 6));
                                                                            // Returning here is the only way onCreate avoids the
                                                                            // exception below.
                                                                            return;
                                                                        }
                                                                        missingId = 2131296852;
                                                                    } else {
                                                                        missingId = 2131296751;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // throws its own exception if the ID is not a known resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad is released after super.onDestroy, and only if one was stored.
        if (this.adView != null) {
            ((NativeAdController) this.adView).destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (this.adView != null) {
            ((NativeAdController) this.adView).pause();
        }
    }

    @Override
    public final void onBackPressed() {
        // The flag is read from the same preference file the splash screen writes, and it defaults
        // to false when the splash has never run.
        if (getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false)) {
            // When the flag is true, finish is not called here; SettingsAdRunnable code 0 runs
            // 2000 ms later on a Handler bound to the calling thread's looper.
            FlipFontApplication.showProgressDialog(this);
            new Handler().postDelayed(new SettingsAdRunnable(this, 0), 2000);
            return;
        }
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shimmer restarts on every resume, and stops again below when no ad is requested.
        this.mBinding.shimmerLayout.setVisibility(View.VISIBLE);
        this.mBinding.shimmerLayout.startShimmer();

        // The flag is reread on every resume, so a changed value takes effect on the next return
        // to this screen.
        SharedPreferences sharedPrefs = getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE);
        if (sharedPrefs.getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false)) {
            // The SDK initialisation and ad request run on every resume while the flag is set, not
            // just the first one.
            MobileAds.initialize(this, new core.InitializationListener());
            AdConfigBuilder adConfig = new AdConfigBuilder(5);
            AdRequest build = new AdRequest(adConfig);
            // The request configuration gets a one-entry test-device list before the load below is
            // issued.
            MobileAds.setRequestConfiguration(new TestDeviceConfig(new ArrayList(Arrays.asList(new String[]{"ABCDEF012345"}))));
            // The load result goes to SettingsAdLoadCallback with code 1.
            fullscreenads.NativeAdLoader.load(this, FlipFontApplication.interstitialAdUnitId, build, new SettingsAdLoadCallback(this, 1));
            this.adContainer = (FrameLayout) findViewById(R.id.ad_view);
            // post queues SettingsAdRunnable code 1 on the container's message queue, so it runs
            // after the current onResume work finishes.
            this.adContainer.post(new SettingsAdRunnable(this, 1));
        } else {
            this.mBinding.shimmerLayout.stopShimmer();
            this.mBinding.shimmerLayout.setVisibility(View.GONE);
        }
        // Any previously stored ad is resumed whatever the flag says, after the shimmer and load
        // handling above.
        if (this.adView != null) {
            ((NativeAdController) this.adView).resume();
        }
    }
}
