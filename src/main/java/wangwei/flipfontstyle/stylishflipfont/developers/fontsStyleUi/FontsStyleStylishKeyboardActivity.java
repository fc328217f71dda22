/*
 * Shows a keyboard styling screen with three horizontal pick lists (alphabets, colors and styles)
 * and two buttons for enabling this app's input method and making it the default. onCreate
 * inflates the layout, wraps its views in a binding, registers a receiver for input-method changes
 * and gives each list a FontListAdapter with its own callback. onResume updates both keyboard
 * buttons from the system input-method state and, only when a stored preference flag is true, sets
 * up and loads an ad. The nativeAd field is shared by onPause, onResume and onDestroy, and the
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import receivers.InputMethodChangeReceiver;

import callbacks.ColorItemCallback;

import fullscreenads.NativeAdLoader;

import viewutil.ViewBinder;

import core.InitializationListener;

import listeners.BackClickListener;
import listeners.StyleItemCallback;

import databinding.ActivityBinding;

import handlers.FontItemCallback;

import app.fonts.ui.KeyboardAdRunnable;
import app.fonts.ui.KeyboardClickListener;
import app.fonts.ui.ReceiverCompat;
import app.fonts.ui.SettingsAdLoadCallback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adconfig.AdConfigBuilder;

import adapter.FontListAdapter;

import ads.AdRequest;
import ads.NativeAdBase;
import ads.NativeAdController;
import ads.TestDeviceConfig;

import models.FontStyleItem;

import data.FontStyleData;
import data.KeyboardSettings;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;

public class FontsStyleStylishKeyboardActivity extends BaseActivity {
    public ActivityBinding layoutBinding;
    public KeyboardSettings keyboardSettings;
    public FontListAdapter colorAdapter;
    public FontListAdapter styleAdapter;
    public FontListAdapter alphabetAdapter;
    /**
     * Each lifecycle method null-checks this before use, so the screen pauses, resumes and closes
     * without an ad when none is set.
     */
    public NativeAdBase nativeAd;
    /**
     * Set only on the ad path of onResume, by the same view ID as the ad frame passed to the
     * binding.
     */
    public FrameLayout adContainer;
    public NativeAdLoader adLoader;
    /**
     * Built as a field so the one instance registered in onCreate is the same instance onDestroy
     * unregisters; unregistering a different instance would throw.
     */
    public final InputMethodChangeReceiver inputMethodReceiver = new InputMethodChangeReceiver(this, 6);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The view is inflated without a parent and becomes the window content only at
        // setContentView below.
        View rootView = getLayoutInflater().inflate(2131492896, null, false);
        FrameLayout adFrame = (FrameLayout) requireView(rootView, 2131296326);
        // Results are discarded on purpose: requireView still throws if the layout lacks one of
        // these views, so a mismatched layout fails at startup instead of later.
        requireView(rootView, 2131296368);
        requireView(rootView, 2131296369);
        requireView(rootView, 2131296372);
        requireView(rootView, 2131296374);
        requireView(rootView, 2131296376);
        FrameLayout contentFrame = (FrameLayout) requireView(rootView, 2131296479);
        ImageView backImage = (ImageView) requireView(rootView, 2131296531);
        ImageView enableKeyboardImage = (ImageView) requireView(rootView, 2131296555);
        ImageView defaultKeyboardImage = (ImageView) requireView(rootView, 2131296558);
        // This cast holds only while the layout's root element is a ConstraintLayout; any other
        // root throws ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        RecyclerView styleRecycler = (RecyclerView) requireView(rootView, 2131296719);
        RecyclerView colorRecycler = (RecyclerView) requireView(rootView, 2131296722);
        RecyclerView alphabetRecycler = (RecyclerView) requireView(rootView, 2131296723);
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) requireView(rootView, 2131296751);
        requireView(rootView, 2131296812);
        requireView(rootView, 2131296813);
        requireView(rootView, 2131296814);
        requireView(rootView, 2131296852);

        // All later code reaches views through this binding's fields rather than through the local
        // variables above.
        layoutBinding = new ActivityBinding(rootLayout, adFrame, contentFrame, backImage, enableKeyboardImage,
                defaultKeyboardImage, styleRecycler, colorRecycler, alphabetRecycler, shimmerLayout);

        // Must run before onResume, whose findViewById lookup searches the content view set here.
        setContentView(rootLayout);

        layoutBinding.backButton.setOnClickListener(new BackClickListener(this, 4));
        keyboardSettings = new KeyboardSettings(this);


        // ACTION_INPUT_METHOD_CHANGED is broadcast when the selected input method changes. From
        // API 26 registration goes through the ReceiverCompat helper, and older versions call
        // registerReceiver directly. Either way exactly one registration happens per onCreate,
        // matching the single unregister in onDestroy.
        IntentFilter inputMethodChangedFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverCompat.registerKeyboardReceiver(this, inputMethodReceiver, inputMethodChangedFilter);
        } else {
            registerReceiver(inputMethodReceiver, inputMethodChangedFilter);
        }

        // Both buttons share one listener class; the integer argument tells the instances apart, 0
        // for the enable button and 1 for the default button.
        layoutBinding.enableKeyboardButton.setOnClickListener(new KeyboardClickListener(this, 0));
        layoutBinding.defaultKeyboardButton.setOnClickListener(new KeyboardClickListener(this, 1));

        RecyclerView alphabetRecyclerView = layoutBinding.alphabetRecyclerView;
        // The alphabet list is fed plain strings, unlike the two lists below, which take
        // FontStyleItem objects.
        String[] alphabets = FontStyleData.ALPHABETS;
        StyleItemCallback listener = new StyleItemCallback(this, 6);
        alphabetAdapter = new FontListAdapter(this, alphabets, listener);
        alphabetRecyclerView.setAdapter(alphabetAdapter);

        RecyclerView colorRecyclerView = layoutBinding.colorRecyclerView;
        // Ten entries, shown in insertion order. Each takes nine resource IDs followed by two
        // colors; the colors are resolved to ARGB ints now through Resources.getColor, so a later
        // theme or configuration change does not re-resolve them in these items.
        List<FontStyleItem> colorItems = new ArrayList<>();
        colorItems.add(new FontStyleItem(2131166414, 2131166413,
                2131166352, 2131166353, 2131166354,
                2131166350, 2131166351,
                2131166348, 2131166349,
                getResources().getColor(2131034230), getResources().getColor(2131034231)));

        colorItems.add(new FontStyleItem(2131166416, 2131166415,
                2131166359, 2131166360, 2131166361,
                2131166357, 2131166358,
                2131166355, 2131166356,
                getResources().getColor(2131034234), getResources().getColor(2131034235)));

        colorItems.add(new FontStyleItem(2131166418, 2131166417,
                2131166366, 2131166367, 2131166368,
                2131166364, 2131166365,
                2131166362, 2131166363,
                getResources().getColor(2131034238), getResources().getColor(2131034239)));

        colorItems.add(new FontStyleItem(2131166420, 2131166419,
                2131166373, 2131166374, 2131166375,
                2131166371, 2131166372,
                2131166369, 2131166370,
                getResources().getColor(2131034242), getResources().getColor(2131034243)));

        colorItems.add(new FontStyleItem(2131166422, 2131166421,
                2131166380, 2131166381, 2131166382,
                2131166378, 2131166379,
                2131166376, 2131166377,
                getResources().getColor(2131034246), getResources().getColor(2131034247)));

        colorItems.add(new FontStyleItem(2131166424, 2131166423,
                2131166387, 2131166388, 2131166389,
                2131166385, 2131166386,
                2131166383, 2131166384,
                getResources().getColor(2131034250), getResources().getColor(2131034251)));

        colorItems.add(new FontStyleItem(2131166426, 2131166425,
                2131166394, 2131166395, 2131166396,
                2131166392, 2131166393,
                2131166390, 2131166391,
                getResources().getColor(2131034254), getResources().getColor(2131034255)));

        colorItems.add(new FontStyleItem(2131166428, 2131166427,
                2131166401, 2131166402, 2131166403,
                2131166399, 2131166400,
                2131166397, 2131166398,
                getResources().getColor(2131034258), getResources().getColor(2131034259)));

        colorItems.add(new FontStyleItem(2131166430, 2131166429,
                2131166408, 2131166409, 2131166410,
                2131166406, 2131166407,
                2131166404, 2131166405,
                getResources().getColor(2131034262), getResources().getColor(2131034263)));

        // Added last even though its IDs are lower than those of the other entries, so list
        // position does not follow ID order.
        colorItems.add(new FontStyleItem(2131166412, 2131166411,
                2131166345, 2131166346, 2131166347,
                2131166343, 2131166344,
                2131166341, 2131166342,
                getResources().getColor(2131034226), getResources().getColor(2131034227)));

        // As with the keyboard buttons, the integer argument selects which behaviour this callback
        // instance gets.
        ColorItemCallback colorClickListener = new ColorItemCallback(this, 14);
        colorAdapter = new FontListAdapter(this, colorItems, colorClickListener);
        colorRecyclerView.setAdapter(colorAdapter);

        RecyclerView styleRecyclerView = layoutBinding.styleRecyclerView;
        // Built the same way as the color list: ten items with nine IDs and two colors each, in
        // insertion order.
        List<FontStyleItem> styleItems = new ArrayList<>();

        styleItems.add(new FontStyleItem(2131166254, 2131166253,
                2131166282, 2131166283, 2131166284,
                2131166280, 2131166281,
                2131166278, 2131166279,
                getResources().getColor(2131034228), getResources().getColor(2131034229)));

        styleItems.add(new FontStyleItem(2131166256, 2131166255,
                2131166289, 2131166290, 2131166291,
                2131166287, 2131166288,
                2131166285, 2131166286,
                getResources().getColor(2131034232), getResources().getColor(2131034233)));

        styleItems.add(new FontStyleItem(2131166258, 2131166257,
                2131166296, 2131166297, 2131166298,
                2131166294, 2131166295,
                2131166292, 2131166293,
                getResources().getColor(2131034236), getResources().getColor(2131034237)));

        styleItems.add(new FontStyleItem(2131166260, 2131166259,
                2131166303, 2131166304, 2131166305,
                2131166301, 2131166302,
                2131166299, 2131166300,
                getResources().getColor(2131034240), getResources().getColor(2131034241)));

        styleItems.add(new FontStyleItem(2131166262, 2131166261,
                2131166310, 2131166311, 2131166312,
                2131166308, 2131166309,
                2131166306, 2131166307,
                getResources().getColor(2131034244), getResources().getColor(2131034245)));

        styleItems.add(new FontStyleItem(2131166264, 2131166263,
                2131166317, 2131166318, 2131166319,
                2131166315, 2131166316,
                2131166313, 2131166314,
                getResources().getColor(2131034248), getResources().getColor(2131034249)));

        styleItems.add(new FontStyleItem(2131166266, 2131166265,
                2131166324, 2131166325, 2131166326,
                2131166322, 2131166323,
                2131166320, 2131166321,
                getResources().getColor(2131034252), getResources().getColor(2131034253)));

        styleItems.add(new FontStyleItem(2131166268, 2131166267,
                2131166331, 2131166332, 2131166333,
                2131166329, 2131166330,
                2131166327, 2131166328,
                getResources().getColor(2131034256), getResources().getColor(2131034257)));

        styleItems.add(new FontStyleItem(2131166270, 2131166269,
                2131166338, 2131166339, 2131166340,
                2131166336, 2131166337,
                2131166334, 2131166335,
                getResources().getColor(2131034260), getResources().getColor(2131034261)));

        // Like the last color item, this entry with the lowest IDs is placed at the end of the
        // list.
        styleItems.add(new FontStyleItem(2131166252, 2131166251,
                2131166275, 2131166276, 2131166277,
                2131166273, 2131166274,
                2131166271, 2131166272,
                getResources().getColor(2131034224), getResources().getColor(2131034225)));

        FontItemCallback styleClickListener = new FontItemCallback(this, 15);
        styleAdapter = new FontListAdapter(this, styleItems, styleClickListener);
        styleRecyclerView.setAdapter(styleAdapter);

    }

    /** Looks up a child view the layout must contain and fails with its resource name if it is absent. */
    private static View requireView(View root, int id) {
        // A null result means no descendant of root has this ID, which is turned into an exception
        // right below.
        View child = ViewBinder.findChildView(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Copied to a local before the null check, the same pattern used in onResume and
        // onDestroy.
        NativeAdController adController = nativeAd;
        if (adController != null) {
            adController.pause();
        }
    }


    public final boolean isInputMethodEnabled() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        List<InputMethodInfo> inputMethodInfoList = inputMethodManager.getEnabledInputMethodList();
        boolean isEnabled = false;
        // Scans every enabled input method with no early exit; once isEnabled turns true it stays
        // true, so the result is true if at least one ID contains the package name. An ID has the
        // form package/class, so for package pkg.name an ID of pkg.name/.Ime matches. Matching is
        // by substring, so any ID whose text includes pkg.name also counts.
        for (int i = 0, n = inputMethodInfoList.size(); i < n; i++) {
            InputMethodInfo enabledInputMethodInfo = inputMethodInfoList.get(i);
            if (enabledInputMethodInfo.getId().contains(getPackageName())) {
                isEnabled = true;
            }
        }
        return isEnabled;
    }


    public final boolean isDefaultInputMethod() {
        // The secure setting holds the current input method as a flattened component string; a
        // null or empty value returns false before any parsing.
        final String activeInputMethod = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        String thisInputMethod = getPackageName();
        if (TextUtils.isEmpty(activeInputMethod)) {
            return false;
        }
        // unflattenFromString splits at the slash, so pkg.name/.Ime yields package pkg.name.
        // Unlike isInputMethodEnabled, the package comparison is exact.
        ComponentName activeInputMethodComponent = ComponentName.unflattenFromString(activeInputMethod);
        String activeInputMethodPackage = activeInputMethodComponent.getPackageName();
        return activeInputMethodPackage.equals(thisInputMethod);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The placeholder shimmer starts on every resume. The else branch stops and hides it at
        // once when ads are off; on the ad path this method leaves it running.
        this.layoutBinding.shimmerLayout.setVisibility(View.VISIBLE);
        this.layoutBinding.shimmerLayout.startShimmer();
        // Ads run only when this flag is stored as true. A missing key
        // reads as false, so a fresh install shows no ads.
        if (getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false)) {
            // Initialization, the request settings and the test-device configuration all come
            // before the load call, so the load uses them.
            MobileAds.initialize(this, new InitializationListener());
            AdRequest request = new AdRequest(new AdConfigBuilder(5));
            // The test-device IDs are copied into a fresh list and applied process-wide through
            // setRequestConfiguration.
            ArrayList<String> testDeviceIds = new ArrayList<>();
            List<String> testDevices = Arrays.asList(new String[]{"ABCDEF012345"});
            testDeviceIds.clear();
            if (testDevices != null) {
                testDeviceIds.addAll(testDevices);
            }
            MobileAds.setRequestConfiguration(new TestDeviceConfig(testDeviceIds));
            // The load is keyed by the application's interstitialAdUnitId, and its result goes to
            // SettingsAdLoadCallback with variant 2.
            NativeAdLoader.load(this, FlipFontApplication.interstitialAdUnitId, request, new SettingsAdLoadCallback(this, 2));
            this.adContainer = (FrameLayout) findViewById(2131296326);
            // View.post queues the runnable on the UI thread's message queue, so it runs after
            // this method returns and after the view is attached.
            this.adContainer.post(new KeyboardAdRunnable(this, 1));
        } else {
            this.layoutBinding.shimmerLayout.stopShimmer();
            this.layoutBinding.shimmerLayout.setVisibility(View.GONE);
        }
        // Resumes any ad kept from an earlier visit, independent of the flag check above.
        NativeAdController adController = this.nativeAd;
        if (adController != null) {
            adController.resume();
        }
        // Recomputed on every resume so that changes made in system settings show up on return. A
        // finished step is shown selected and disabled; an unfinished one is unselected and
        // clickable.
        if (isInputMethodEnabled()) {
            layoutBinding.enableKeyboardButton.setSelected(true);
            layoutBinding.enableKeyboardButton.setEnabled(false);
        } else {
            layoutBinding.enableKeyboardButton.setSelected(false);
            layoutBinding.enableKeyboardButton.setEnabled(true);
        }
        // Checked separately from the enabled state, so the default button can be selected while
        // the enable button is not, or the other way round.
        if (isDefaultInputMethod()) {
            layoutBinding.defaultKeyboardButton.setSelected(true);
            layoutBinding.defaultKeyboardButton.setEnabled(false);
        } else {
            layoutBinding.defaultKeyboardButton.setSelected(false);
            layoutBinding.defaultKeyboardButton.setEnabled(true);
        }
    }

    @Override
    public final void onBackPressed() {
        // Reads the same preference flag as onResume. When it is true, back shows a progress
        // dialog and returns without finishing; a no-argument Handler runs KeyboardAdRunnable
        // variant 0 on the calling thread's looper 2000 ms later. When it is false, the activity
        // finishes at once.
        if (getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false)) {
            FlipFontApplication.showProgressDialog(this);
            new Handler().postDelayed(new KeyboardAdRunnable(this, 0), 2000L);
            return;
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        // Releases the ad, then removes the receiver registered in onCreate; unregisterReceiver
        // throws IllegalArgumentException for a receiver that is not registered, which the
        // unconditional registration in onCreate avoids.
        super.onDestroy();
        NativeAdController adController = this.nativeAd;
        if (adController != null) {
            adController.destroy();
        }
        unregisterReceiver(this.inputMethodReceiver);
    }
}
