/*
 * Main screen. onCreate inflates the layout, looks up each required child view and throws an
 * exception naming the first one that is absent. It then keeps the views in a HomeBinding and
 * wires the font list, the input filter, the size seek bar and five icon buttons. The seek bar
 * starts from the system font scale, and its value sets both the preview text size and which of
 * six size labels is highlighted. onResume shows a shimmer placeholder and loads an ad only when a
 * stored preference flag is true. adManager, when non-null, follows the activity through pause,
 * resume and destroy.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import viewutil.ViewBinder;

import listeners.StyleItemCallback;

import databinding.HomeBinding;

import handlers.FontItemCallback;

import bralerex.FancyAlphabet;
import bralerex.SpecialAlphabet;

import app.fonts.ui.ActivityHost;
import app.fonts.ui.FontStyleInputFilter;
import app.fonts.ui.HomeActionListener;
import app.fonts.ui.SettingsAdLoadCallback;

import theme.ThemeColors;

import runnables.AdShowRunnable;

import fullscreenads.NativeAdLoader;

import core.InitializationListener;

import adapter.FontListAdapter;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import adconfig.AdConfigBuilder;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdRequest;
import ads.NativeAdBase;
import ads.NativeAdController;
import ads.TestDeviceConfig;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar.FontsStyleIndicatorSeekBar;

public class FontsStyleHomeActivity extends BaseActivity {

    /**
     * Holds every view from activity_main. It is assigned once in onCreate and read by onResume
     * and the highlight methods, so those rely on onCreate having completed.
     */
    public HomeBinding binding;
    /**
     * Stays null unless assigned. The lifecycle callbacks below forward to it only when it is
     * non-null.
     */
    public NativeAdBase adManager;
    /**
     * Found again with findViewById on every resume that requests an ad.
     */
    public FrameLayout adContainer;
    public int pendingIndex;
    public float fontScale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent and attachToRoot false, so the root gets no layout
        // params from a parent until setContentView attaches it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, (ViewGroup) null, false);
        // i always holds the id being checked. When a lookup returns null, control falls through
        // every closing brace to the throw at the end, and the message names that exact view.
        int i = R.id.adContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildView(inflate, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.adFrame;
            // Some views, such as these cards, are only checked to exist and are not kept. The
            // layout must contain them, but HomeBinding does not receive them.
            if (((CardView) ViewBinder.findChildView(inflate, R.id.adFrame)) != null) {
                i = R.id.adFrameRow;
                if (((CardView) ViewBinder.findChildView(inflate, R.id.adFrameRow)) != null) {
                    i = R.id.childViewBg1;
                    if (((ConstraintLayout) ViewBinder.findChildView(inflate, R.id.childViewBg1)) != null) {
                        i = R.id.childViewBg2;
                        if (((ConstraintLayout) ViewBinder.findChildView(inflate, R.id.childViewBg2)) != null) {
                            i = R.id.et_text;
                            EditText editText = (EditText) ViewBinder.findChildView(inflate, R.id.et_text);
                            if (editText != null) {
                                i = R.id.flAdBar;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBinder.findChildView(inflate, R.id.flAdBar);
                                if (frameLayout2 != null) {
                                    i = R.id.indicatorSeekBar;
                                    FontsStyleIndicatorSeekBar indicatorSeekBar = (FontsStyleIndicatorSeekBar) ViewBinder.findChildView(inflate, R.id.indicatorSeekBar);
                                    if (indicatorSeekBar != null) {
                                        i = R.id.ivAD;
                                        ImageView imageView = (ImageView) ViewBinder.findChildView(inflate, R.id.ivAD);
                                        if (imageView != null) {
                                            i = R.id.ivAD2;
                                            ImageView imageView2 = (ImageView) ViewBinder.findChildView(inflate, R.id.ivAD2);
                                            if (imageView2 != null) {
                                                i = R.id.ivExtra;
                                                ImageView imageView3 = (ImageView) ViewBinder.findChildView(inflate, R.id.ivExtra);
                                                if (imageView3 != null) {
                                                    i = R.id.iv_InfoLike;
                                                    ImageView imageView4 = (ImageView) ViewBinder.findChildView(inflate, R.id.iv_InfoLike);
                                                    if (imageView4 != null) {
                                                        i = R.id.iv_menu;
                                                        ImageView imageView5 = (ImageView) ViewBinder.findChildView(inflate, R.id.iv_menu);
                                                        if (imageView5 != null) {
                                                            i = R.id.layADBottom;
                                                            if (((LinearLayout) ViewBinder.findChildView(inflate, R.id.layADBottom)) != null) {
                                                                i = R.id.rv_text;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildView(inflate, R.id.rv_text);
                                                                if (recyclerView != null) {
                                                                    i = R.id.shimmer_container;
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBinder.findChildView(inflate, R.id.shimmer_container);
                                                                    if (shimmerFrameLayout != null) {
                                                                        i = R.id.textSize;
                                                                        if (((TextView) ViewBinder.findChildView(inflate, R.id.textSize)) != null) {
                                                                            i = R.id.textView6;
                                                                            if (((TextView) ViewBinder.findChildView(inflate, R.id.textView6)) != null) {
                                                                                i = R.id.textView7;
                                                                                if (((TextView) ViewBinder.findChildView(inflate, R.id.textView7)) != null) {
                                                                                    i = R.id.tvSize;
                                                                                    TextView textView = (TextView) ViewBinder.findChildView(inflate, R.id.tvSize);
                                                                                    if (textView != null) {
                                                                                        i = R.id.tv_text1;
                                                                                        TextView textView2 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_text1);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.tv_text2;
                                                                                            TextView textView3 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_text2);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.tv_text3;
                                                                                                TextView textView4 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_text3);
                                                                                                if (textView4 != null) {
                                                                                                i = R.id.tv_text4;
                                                                                                TextView textView5 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_text4);
                                                                                                if (textView5 != null) {
                                                                                                i = R.id.tv_text5;
                                                                                                TextView textView6 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_text5);
                                                                                                if (textView6 != null) {
                                                                                                i = R.id.tv_text6;
                                                                                                if (((TextView) ViewBinder.findChildView(inflate, R.id.tv_text6)) != null) {
                                                                                                i = R.id.tv_text7;
                                                                                                TextView textView7 = (TextView) ViewBinder.findChildView(inflate, R.id.tv_text7);
                                                                                                if (textView7 != null) {
                                                                                                    // The inflated root is itself the ConstraintLayout.
                                                                                                    // A layout with a different root type would fail
                                                                                                    // this cast with a ClassCastException.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                                    // The root comes first, then the kept views in the
                                                                                                    // same order in which they were looked up above.
                                                                                                    HomeBinding homeBinding = new HomeBinding(constraintLayout, frameLayout, editText, frameLayout2, indicatorSeekBar, imageView, imageView2, imageView3, imageView4, imageView5, recyclerView, shimmerFrameLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                                    this.binding = homeBinding;
                                                                                                    // setContentView attaches the inflated tree, so the
                                                                                                    // views held in binding are the ones on screen.
                                                                                                    setContentView(constraintLayout);
                                                                                                    // The window pans so the focused field stays visible
                                                                                                    // when the keyboard opens.
                                                                                                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                                                                                                    RecyclerView recyclerView2 = this.binding.rvText;
                                                                                                    // The adapter receives 32 entries in this order:
                                                                                                    // FancyAlphabet 0 to 29, each exactly once and not
                                                                                                    // in numeric order, with SpecialAlphabet 1 at position 15
                                                                                                    // and SpecialAlphabet 0 last.
                                                                                                    ArrayList arrayList = new ArrayList();

                                                                                                    arrayList.add(new FancyAlphabet(19));
                                                                                                    arrayList.add(new FancyAlphabet(14));
                                                                                                    arrayList.add(new FancyAlphabet(26));
                                                                                                    arrayList.add(new FancyAlphabet(4));
                                                                                                    arrayList.add(new FancyAlphabet(5));
                                                                                                    arrayList.add(new FancyAlphabet(6));
                                                                                                    arrayList.add(new FancyAlphabet(9));
                                                                                                    arrayList.add(new FancyAlphabet(20));
                                                                                                    arrayList.add(new FancyAlphabet(24));
                                                                                                    arrayList.add(new FancyAlphabet(0));
                                                                                                    arrayList.add(new FancyAlphabet(28));
                                                                                                    arrayList.add(new FancyAlphabet(11));
                                                                                                    arrayList.add(new FancyAlphabet(16));
                                                                                                    arrayList.add(new FancyAlphabet(7));
                                                                                                    arrayList.add(new FancyAlphabet(1));
                                                                                                    arrayList.add(new SpecialAlphabet(1));
                                                                                                    arrayList.add(new FancyAlphabet(15));
                                                                                                    arrayList.add(new FancyAlphabet(8));
                                                                                                    arrayList.add(new FancyAlphabet(12));
                                                                                                    arrayList.add(new FancyAlphabet(25));
                                                                                                    arrayList.add(new FancyAlphabet(13));
                                                                                                    arrayList.add(new FancyAlphabet(27));
                                                                                                    arrayList.add(new FancyAlphabet(21));
                                                                                                    arrayList.add(new FancyAlphabet(23));
                                                                                                    arrayList.add(new FancyAlphabet(22));
                                                                                                    arrayList.add(new FancyAlphabet(17));
                                                                                                    arrayList.add(new FancyAlphabet(10));
                                                                                                    arrayList.add(new FancyAlphabet(2));
                                                                                                    arrayList.add(new FancyAlphabet(18));
                                                                                                    arrayList.add(new FancyAlphabet(3));
                                                                                                    arrayList.add(new FancyAlphabet(29));
                                                                                                    arrayList.add(new SpecialAlphabet(0));
                                                                                                    // FontListAdapter receives this activity, the
                                                                                                    // 32-entry list and a StyleItemCallback built with
                                                                                                    // this activity and the integer 5.
                                                                                                    recyclerView2.setAdapter(new FontListAdapter(this, arrayList, new StyleItemCallback(this, 5)));

                                                                                                    // setFilters replaces every filter already on the
                                                                                                    // field, including a length limit declared in XML,
                                                                                                    // with the single FontStyleInputFilter.
                                                                                                    this.binding.etText.setFilters(new InputFilter[]{new FontStyleInputFilter(this)});
                                                                                                    // FONT_SCALE is the system-wide font scale and
                                                                                                    // defaults to 1.0 when unset. Multiplying by 100
                                                                                                    // gives the progress, so a scale of 1.1 gives about
                                                                                                    // 110 and the default gives 100.
                                                                                                    this.binding.indicatorSeekBar.setProgress(Settings.System.getFloat(getContentResolver(), Settings.System.FONT_SCALE, 1.0f) * 100.0f);
                                                                                                    // Preview size in dp is progress × 22 / 100,
                                                                                                    // e.g. progress 110 gives 24.2 dp.
                                                                                                    this.binding.tvText7.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.binding.indicatorSeekBar.getProgress() * 22 / 100.0f);
                                                                                                    // The highlight is chosen from the starting
                                                                                                    // progress. A scale such as 1.15 (progress 115)
                                                                                                    // matches no preset, so every label keeps the colour
                                                                                                    // it already has.
                                                                                                    selectProgressStyle(this.binding.indicatorSeekBar.getProgress());
                                                                                                    // The change listener is attached after the starting
                                                                                                    // progress is set, so that starting value never
                                                                                                    // reaches it as a change callback.
                                                                                                    this.binding.indicatorSeekBar.setOnSeekChangeListener(new FontItemCallback(this, 14));
                                                                                                    // All five icons use the HomeActionListener class.
                                                                                                    // They differ only in the integer 0 to 4 passed
                                                                                                    // alongside this activity.
                                                                                                    this.binding.ivAd.setOnClickListener(new HomeActionListener(this, 0));
                                                                                                    this.binding.ivInfoLike.setOnClickListener(new HomeActionListener(this, 1));
                                                                                                    this.binding.ivAd2.setOnClickListener(new HomeActionListener(this, 2));
                                                                                                    this.binding.ivMenu.setOnClickListener(new HomeActionListener(this, 3));
                                                                                                    this.binding.ivExtra.setOnClickListener(new HomeActionListener(this, 4));
                                                                                                    ActivityHost lifecycleListener = new ActivityHost(this);
                                                                                                    // Back presses go through the dispatcher to
                                                                                                    // ActivityHost whenever that callback is enabled.
                                                                                                    getOnBackPressedDispatcher().addCallback(lifecycleListener);
                                                                                                    // The early return skips the throw. Reaching the
                                                                                                    // throw means one of the lookups returned null.
                                                                                                    return;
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
        // getResourceName turns the id stored in i, the one from the failing lookup, into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad object is released together with the activity. This is skipped when none was ever
        // assigned.
        NativeAdController nAdController = this.adManager;
        if (nAdController != null) {
            nAdController.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the ad while the activity is in the background pairs with the resume call at the
        // end of onResume.
        NativeAdController nAdController = this.adManager;
        if (nAdController != null) {
            nAdController.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The shimmer placeholder is shown and animated at the start of every resume. It is
        // stopped and hidden below only when no ad will be requested.
        this.binding.shimmerContainer.setVisibility(View.VISIBLE);
        this.binding.shimmerContainer.startShimmer();
        // The flag defaults to false, so no ad is requested until it has
        // been stored as true, and then a new load starts on every resume.
        if (getSharedPreferences("Fonts_Style_For_FlipFont", Context.MODE_PRIVATE).getBoolean("PLAY_STORE_DOWNLOAD_CHECK", false)) {
            // MobileAds.initialize is called on each resume that loads an ad, with the same
            // listener type used by the application class.
            MobileAds.initialize(this, new InitializationListener());

            // AdConfigBuilder(5) is wrapped in the AdRequest that the load call below uses.
            AdConfigBuilder admobConfig = new AdConfigBuilder(5);
            AdRequest adRequest = new AdRequest(admobConfig);
            ArrayList arrayList = new ArrayList();
            // Arrays.asList of one string yields a one-element list. The list is cleared before it
            // is filled, so the configuration set below registers exactly one test device id,
            // however often this runs.
            List asList = Arrays.asList("ABCDEF012345");
            arrayList.clear();
            if (asList != null) {
                arrayList.addAll(asList);
            }
            // The request configuration is set before the load starts, so the load uses it.
            MobileAds.setRequestConfiguration(new TestDeviceConfig(arrayList));
            // The ad unit comes from the static FlipFontApplication.interstitialAdUnitId.
            // SettingsAdLoadCallback receives this activity and the integer 0.
            NativeAdLoader.load(this, FlipFontApplication.interstitialAdUnitId, adRequest, new SettingsAdLoadCallback(this, 0));
            this.adContainer = (FrameLayout) findViewById(R.id.adContainer);
            // The posted runnable runs later on the main thread, after onResume has returned,
            // rather than during this call.
            this.adContainer.post(new AdShowRunnable(this, 15));
        } else {
            // Without the flag, the placeholder is stopped and set to GONE, so it takes no space
            // in the layout.
            this.binding.shimmerContainer.stopShimmer();
            this.binding.shimmerContainer.setVisibility(View.GONE);
        }

        // The ad resume runs in both branches, after any new load has been started.
        NativeAdController nAdController = this.adManager;
        if (nAdController != null) {
            nAdController.resume();
        }
    }

    /**
     * Resets all six size labels to the theme text colour, then paints the given view with the
     * highlight colour. Because the reset comes first, at most one of the six stays highlighted. A
     * view outside the six is highlighted while all six are reset.
     */
    public final void highlightSelectedColor(TextView textView) {
        this.binding.tvText4.setTextColor(ThemeColors.getTextColor(this));
        this.binding.tvText5.setTextColor(ThemeColors.getTextColor(this));
        this.binding.tvSize.setTextColor(ThemeColors.getTextColor(this));
        this.binding.tvText1.setTextColor(ThemeColors.getTextColor(this));
        this.binding.tvText2.setTextColor(ThemeColors.getTextColor(this));
        this.binding.tvText3.setTextColor(ThemeColors.getTextColor(this));
        textView.setTextColor(ThemeColors.getHighlightColor(this));
    }

    /**
     * Maps the six preset values to labels: 50 to tvText4, 80 to tvText5, 110 to tvSize, 140 to
     * tvText1, 170 to tvText2 and 200 to tvText3. Any other value changes nothing, so the previous
     * highlight stays.
     */
    public final void selectProgressStyle(int progress) {
        if (progress == 50) {
            highlightSelectedColor(this.binding.tvText4);
        } else if (progress == 80) {
            highlightSelectedColor(this.binding.tvText5);
        } else if (progress == 110) {
            highlightSelectedColor(this.binding.tvSize);
        } else if (progress == 140) {
            highlightSelectedColor(this.binding.tvText1);
        } else if (progress == 170) {
            highlightSelectedColor(this.binding.tvText2);
        } else if (progress == 200) {
            highlightSelectedColor(this.binding.tvText3);
        }
    }
}
