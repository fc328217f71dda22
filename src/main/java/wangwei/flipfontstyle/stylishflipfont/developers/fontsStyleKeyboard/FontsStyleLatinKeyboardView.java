/*
 * Draws a themed soft keyboard by painting its labeled keys itself, never calling KeyboardView's
 * onDraw, and gives sound, vibration and popup feedback for pressed keys. onDraw dispatches on
 * each key's first code to a draw method, which paints a background bitmap scaled to the key and
 * then text or a tinted icon. loadThemeResources fills the backgrounds and text colors from
 * preferences. Letter, digit, symbol and Indic keys write their shown string into key.text;
 * keyTexts, shiftKeyTexts and isShifted pick the letter strings. Feedback runs from the draw
 * methods, once per press through feedbackKey, which onTouchEvent clears on each ACTION_DOWN.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard;

import receivers.InputMethodChangeReceiver;


import app.keyboard.FontStyleKeyboard;

import data.FontStyleData;
import data.KeyboardSettings;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

/**
 * Touch tracking, key detection, long-press timing and listener dispatch stay in the base
 * KeyboardView, since onTouchEvent and onLongPress fall through to super. What this subclass
 * replaces is the drawing, and it hangs press feedback on it. Because drawing and feedback are
 * tied together, changing which draw method handles a key code also changes whether that key gets
 * feedback and which popup placement it uses.
 */
public class FontsStyleLatinKeyboardView extends KeyboardView {
    /**
     * Background bitmaps for each key role and state. keyBgNormal and keyBgPressed back letter,
     * digit, symbol, -101 and -102 keys. keyBgMode and keyBgModePressed back delete, shift, enter
     * and -2 keys. keyBgSpace and keyBgSpacePressed back the space key, and keyBgPopup backs the
     * press popup. Each draw scales its bitmap to key.width by key.height, so the decoded size
     * only sets the source for that scaling. loadThemeResources replaces all seven, and the next
     * frame uses the new ones.
     */
    public Bitmap keyBgNormal, keyBgPopup, keyBgPressed, keyBgSpace, keyBgMode, keyBgModePressed, keyBgSpacePressed;
    /**
     * One popup shared by showKeyPress and showKeyPressAbove. Each press with popups enabled
     * replaces its content view with a newly inflated TextView. Settings made on it, such as the
     * animation style set in showKeyPress, stay set for later calls from either method.
     */
    public final PopupWindow popupWindow;
    /**
     * The TextView most recently inflated for the popup. It is replaced on each press that shows
     * or dismisses the popup.
     */
    public TextView popupText;
    /**
     * Fetched from the context the first time vibration is enabled for a press, then cached. It
     * stays null while vibration is never used.
     */
    public Vibrator vibrator;
    /**
     * Fetched lazily by playKeySound and cached for later clicks.
     */
    public AudioManager audioManager;
    /**
     * Gives the preferences read for theme and feedback, and getLanguageType, which indexes the
     * label arrays and picks popup placement. It is assigned in the constructor before
     * loadThemeResources, which reads it.
     */
    public final KeyboardSettings settings;
    /**
     * textColor and textColorPressed are set by loadThemeResources. vibrateDuration is in
     * milliseconds, as Vibrator.vibrate takes it. soundVolume is a percent that playKeySound turns
     * into a fraction. textAlpha is the alpha of the paints that draw the backgrounds: 255 draws
     * them opaque, and 0 would hide them.
     */
    public int textColor, textColorPressed, vibrateDuration = 100, soundVolume = 100, textAlpha = 255;
    /**
     * onDraw rewrites isLandscape from the current configuration before it draws each labeled key.
     * Draw methods without an orientation parameter and both popup methods read it. isShifted is
     * written by updateShiftKeyState, and drawLetterKey reads it to choose between shiftKeyTexts
     * and keyTexts.
     */
    public boolean isLandscape = false, isShifted = false;
    /**
     * Static, so every instance shares them. drawLetterKey indexes them 0 to 25 for codes 97 to
     * 122. Both must be set, with at least 26 entries, before the first letter key is drawn.
     * Otherwise that draw throws NullPointerException or ArrayIndexOutOfBoundsException.
     */
    public static CharSequence[] shiftKeyTexts;
    public static CharSequence[] keyTexts;
    /**
     * useAltIconMode changes where the shift and delete icons go, and for shift also the tint.
     * useAltLabelMode picks modeKeyLabelsAlt over modeKeyLabels for the -2 key.
     */
    public static boolean useAltIconMode;
    public static boolean useAltLabelMode;
    /**
     * The key whose press feedback was given last; a held key is drawn on every frame, and its
     * feedback comes once.
     */
    public Keyboard.Key feedbackKey;
    /**
     * Registered in the constructor for local "Change_Keyboard_Theme" broadcasts and unregistered
     * in onDetachedFromWindow. Registration happens only in the constructor, so attaching the same
     * view again does not register it again.
     */
    public InputMethodChangeReceiver keyboardThemeReceiver;

    public FontsStyleLatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.popupWindow = new PopupWindow(this.getContext());
        // All seven backgrounds start as one resource, so no bitmap field is null while the view
        // is built. loadThemeResources at the end of the constructor then replaces each of them
        // with its themed bitmap.
        keyBgNormal = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        keyBgPopup = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        keyBgPressed = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        keyBgSpace = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        keyBgMode = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        keyBgModePressed = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        keyBgSpacePressed = BitmapFactory.decodeResource(this.getResources(), 2131165568);
        // Must come before loadThemeResources, which reads settings.preferences and
        // settings.context. If the order were swapped, construction would throw
        // NullPointerException.
        this.settings = new KeyboardSettings(this.getContext());
        this.vibrateDuration = 100;
        this.soundVolume = 100;
        this.textAlpha = 255;
        keyboardThemeReceiver = new InputMethodChangeReceiver(this, 4);
        IntentFilter intentFilter = new IntentFilter("Change_Keyboard_Theme");
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process through
        // the same manager, so a theme change must be sent that way to reach this receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(keyboardThemeReceiver, intentFilter);
        // Runs last, so the text colors and the themed bitmaps are in place before the first
        // onDraw.
        this.loadThemeResources();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A replaced input view is not shown again, so it stops hearing theme changes.
        LocalBroadcastManager.getInstance(this.getContext()).unregisterReceiver(keyboardThemeReceiver);
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        // A new touch is a new press, which gets its feedback again.
        if (me.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.feedbackKey = null;
        }
        return super.onTouchEvent(me);
    }

    /**
     * Returns a new mutable ARGB_8888 copy and leaves the input bitmap as it was.
     * LightingColorFilter with an add of 0 scales each color channel by bgColor's matching channel
     * over 255, and alpha is left untouched. For example, a pixel (200, 120, 40) with bgColor
     * 0x80FF00 comes out near (100, 120, 0). drawIndicKey uses this to darken keyBgNormal toward
     * textColor for a pressed key.
     */
    public static Bitmap applyLightingFilter(Bitmap bitmap, int bgColor) {
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint(-65536);
        paint.setColorFilter(new LightingColorFilter(bgColor, 0));
        Matrix matrix = new Matrix();
        canvas.drawBitmap(mutableBitmap, matrix, paint);
        return mutableBitmap;
    }

    /**
     * Returns a new bitmap of the same size and leaves the input bitmap as it was. SRC_ATOP puts
     * color only where the source has alpha, so an opaque color turns every visible pixel of an
     * icon into that color and keeps the icon's outline and edge alpha. Fully transparent pixels
     * stay transparent. This is how the icons follow textColor or textColorPressed.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);

        return mutableBitmap;
    }

    /**
     * Left edge for a landscape icon, 40% across the key. For example, x 100 and width 150 give
     * 160.
     */
    public static float getIconX(Keyboard.Key key) {
        return (float) ((double) key.x + (double) key.width / 2.5);
    }

    /**
     * Top edge for icons. The icons are scaled to height / 3, so this puts them in the middle
     * third of the key: y 0 and height 150 give a top of 50.0, and the 50-pixel icon ends at 100.
     */
    public static float getIconY(Keyboard.Key key) {
        return (float) key.y + key.height / 3.0F;
    }

    /**
     * The horizontal center of the key. The paints it is used with align CENTER, so text is
     * centered on this x.
     */
    public static float getTextX(Keyboard.Key key) {
        return (float) ((double) key.x + (double) key.width / 2.0);
    }

    /**
     * Text baseline: the vertical center plus a fixed 15 pixels, which does not scale with key
     * size or text size. For example, y 0 and height 150 give 90.0.
     */
    public static float getTextY(Keyboard.Key key) {
        return (float) ((double) key.y + (double) key.height / 2.0 + 15.0);
    }

    /**
     * Draws a digit or symbol key: the background first, then the code point as text. number must
     * be a valid Unicode code point, or Character.toChars throws IllegalArgumentException. When
     * the key is pressed, this also triggers showKeyPress or showKeyPressAbove, chosen by whether
     * settings.getLanguageType() is 0.
     */
    public final void drawCharKey(Keyboard.Key key, Canvas canvas, int number) {
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(46.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setTextSize(32.0f);
        backgroundPaint.setFlags(1);
        backgroundPaint.setColor(this.textColor);
        backgroundPaint.setAlpha(this.textAlpha);
        String text = String.valueOf(Character.toChars(number));
        // KeyboardView reports a key that has text through onText with that string instead of
        // onKey with its code. So this assignment decides what a press of this key sends.
        key.text = text;
        LinearLayout layout = new LinearLayout(this.getContext());
        TextView textView = new TextView(this.getContext());
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        textView.setTextColor(this.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40.0f);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        layout.addView(textView);
        layout.measure(canvas.getWidth(), canvas.getHeight());
        layout.layout(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.save();
        // Both orientations paint the same way here. Only the popup placement inside the feedback
        // methods reads isLandscape.
        if (isLandscape) {
            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                // Language type 0 shows the popup on or below the key through showKeyPress. Any
                // other value shows it one key height above the key through showKeyPressAbove.
                // Sound and vibration are the same in both.
                if (this.settings.getLanguageType() == 0) {
                    this.showKeyPress(text, key);
                } else {
                    this.showKeyPressAbove(text, key);
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                // Drawn with backgroundPaint, so textAlpha sets how opaque the background is.
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
        } else {
            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                if (this.settings.getLanguageType() == 0) {
                    this.showKeyPress(text, key);
                } else {
                    this.showKeyPressAbove(text, key);
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
        }

        textView.setDrawingCacheEnabled(true);
        canvas.restore();
        // Drawn after the background, so the character sits on top of it. Pressed keys get
        // textColorPressed, set in the branch above.
        canvas.drawText(text, getTextX(key), getTextY(key), textPaint);
    }

    /**
     * Draws the -101 key: a letter background, then a square icon key.height / 3 on a side, tinted
     * through tintBitmap. The icon is decoded, tinted and scaled on each call, and onDraw calls
     * this every frame. This method never triggers feedback.
     */
    public final void drawLanguageKey(Keyboard.Key key, Canvas canvas, boolean isLandscape) {
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(46.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        Typeface customFont = ResourcesCompat.getFont(this.getContext(), 2131230720);
        textPaint.setTypeface(customFont);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setTextSize(32.0f);
        backgroundPaint.setColor(this.textColor);
        backgroundPaint.setAlpha(this.textAlpha);
        backgroundPaint.setFlags(1);
        backgroundPaint.setTypeface(customFont);
        // In landscape the icon is tinted with textColor in both states, and only the background
        // shows the press. In portrait the icon also switches to textColorPressed.
        if (isLandscape) {
            if (key.pressed) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
            Bitmap languageIcon = BitmapFactory.decodeResource(this.getResources(), 2131166466);
            Bitmap languageIcon1 = tintBitmap(languageIcon, this.textColor);
            languageIcon = Bitmap.createScaledBitmap(languageIcon1, key.height / 3, key.height / 3, false);
            // The icon's left edge is 40% across the key: width 150 puts it 60 pixels in.
            canvas.drawBitmap(languageIcon, (float) ((double) key.x + (double) key.width / 2.5), getIconY(key), textPaint);

        } else {

            if (key.pressed) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
            Bitmap languageIcon = BitmapFactory.decodeResource(this.getResources(), 2131166466);
            if (key.pressed) {
                Bitmap languageIcon1 = tintBitmap(languageIcon, this.textColorPressed);
                languageIcon = Bitmap.createScaledBitmap(languageIcon1, key.height / 3, key.height / 3, false);
            } else {
                languageIcon = tintBitmap(languageIcon, this.textColor);
                languageIcon = Bitmap.createScaledBitmap(languageIcon, key.height / 3, key.height / 3, false);
            }

            // Portrait puts the icon further left, at width / 3.7: width 150 gives about 40.5
            // pixels in.
            canvas.drawBitmap(languageIcon, (float) ((double) key.x + (double) key.width / 3.7), getIconY(key), textPaint);
        }


    }

    /**
     * Draws the delete key on the mode backgrounds, with an icon tinted like the other icons:
     * textColorPressed while pressed, textColor otherwise. useAltIconMode changes only the icon's
     * x position. Like the other special keys, this never calls showKeyPress or showKeyPressAbove,
     * so the class gives no sound, vibration or popup for delete.
     */
    public final void drawDeleteKey(Keyboard.Key key, Canvas canvas) {
        Paint numberPaint = new Paint();
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(46.0f);
        numberPaint.setColor(this.textColor);
        numberPaint.setFlags(1);
        Typeface customFont = ResourcesCompat.getFont(this.getContext(), 2131230720);
        numberPaint.setTypeface(customFont);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setTextAlign(Paint.Align.CENTER);
        backgroundPaint.setTextSize(32.0f);
        backgroundPaint.setColor(this.textColor);
        backgroundPaint.setAlpha(this.textAlpha);
        numberPaint.setFlags(1);
        numberPaint.setTypeface(customFont);
        // Alternate mode: landscape uses getIconX, 40% across, and portrait uses key.x + key.width
        // / 3 in integer division. For width 120, that is 48 and 40 pixels in.
        if (useAltIconMode) {

            if (key.pressed) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
            Bitmap deleteIcon = BitmapFactory.decodeResource(this.getResources(), 2131166461);
            if (key.pressed) {
                Bitmap deleteIcon1 = tintBitmap(deleteIcon, this.textColorPressed);
                deleteIcon = Bitmap.createScaledBitmap(deleteIcon1, key.height / 3, key.height / 3, false);
            } else {
                deleteIcon = tintBitmap(deleteIcon, this.textColor);
                deleteIcon = Bitmap.createScaledBitmap(deleteIcon, key.height / 3, key.height / 3, false);
            }

            if (isLandscape) {
                canvas.drawBitmap(deleteIcon, getIconX(key), getIconY(key), numberPaint);
            } else {
                if (this.settings.getLanguageType() == 0) {
                    canvas.drawBitmap(deleteIcon, key.x + (key.width / 3), getIconY(key), numberPaint);
                } else {
                    canvas.drawBitmap(deleteIcon, key.x + (key.width / 3), getIconY(key), numberPaint);
                }
            }
        } else {
            if (key.pressed) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
            Bitmap deleteIcon = BitmapFactory.decodeResource(this.getResources(), 2131166461);
            if (key.pressed) {
                Bitmap deleteIcon1 = tintBitmap(deleteIcon, this.textColorPressed);
                deleteIcon = Bitmap.createScaledBitmap(deleteIcon1, key.height / 3, key.height / 3, false);
            } else {
                deleteIcon = tintBitmap(deleteIcon, this.textColor);
                deleteIcon = Bitmap.createScaledBitmap(deleteIcon, key.height / 3, key.height / 3, false);
            }

            // Default mode: in landscape, language type 0 uses 40% across (48 for width 120) and
            // other types use width / 2.8 (about 42.9). In portrait, width / 4 in integer division
            // gives 30.
            if (isLandscape) {
                if (this.settings.getLanguageType() == 0) {
                    canvas.drawBitmap(deleteIcon, getIconX(key), getIconY(key), numberPaint);
                } else {
                    canvas.drawBitmap(deleteIcon, (float) ((double) key.x + (double) key.width / 2.8), getIconY(key), numberPaint);
                }
            } else {

                canvas.drawBitmap(deleteIcon, key.x + (key.width / 4), getIconY(key), numberPaint);

            }
        }
    }

    /**
     * Draws the -2 key: the mode background and a text label. settings.getLanguageType() indexes modeKeyLabels
     * or modeKeyLabelsAlt, whichever useAltLabelMode selects. It must be a valid index into that
     * array, or the draw throws ArrayIndexOutOfBoundsException.
     */
    public final void drawModeKey(Keyboard.Key key, Canvas canvas, boolean isLandscape) {
        int languageIndex = this.settings.getLanguageType();
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32.0f);
        textPaint.setColor(textColor);
        textPaint.setFlags(1);
        Typeface customTypeface = ResourcesCompat.getFont(this.getContext(), 2131230720);
        textPaint.setTypeface(customTypeface);
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(32.0f);
        paint.setColor(this.textColor);
        paint.setAlpha(this.textAlpha);
        paint.setFlags(1);
        paint.setTypeface(customTypeface);
        String[] n123Labels = FontStyleData.modeKeyLabels;
        String[] n123LabelsAlt = FontStyleData.modeKeyLabelsAlt;
        // Both orientations paint the same way. The label is looked up on every draw, so a change
        // to useAltLabelMode or the language type shows on the next frame.
        if (isLandscape) {

            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, paint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, paint);
            }
            if (useAltLabelMode) {
                canvas.drawText(n123LabelsAlt[languageIndex], getTextX(key), getTextY(key), textPaint);
            } else {
                canvas.drawText(n123Labels[languageIndex], getTextX(key), getTextY(key), textPaint);
            }

        } else {

            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, paint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, paint);
            }
            if (useAltLabelMode) {
                canvas.drawText(n123LabelsAlt[languageIndex], getTextX(key), getTextY(key), textPaint);
            } else {
                canvas.drawText(n123Labels[languageIndex], getTextX(key), getTextY(key), textPaint);
            }

        }

    }

    /**
     * Reads seven background resource ids and two text colors from preferences and falls back to
     * built-in resources when a key is absent. The stored ints are used directly as drawable
     * resource ids, so whatever writes these preferences must store ids of this app's drawables.
     * Each draw reads the fields, so calling this again restyles the keyboard on the next frame
     * without any other step.
     */
    public final void loadThemeResources() {
        int keyBgCode = settings.preferences.getInt("fontsStyleKeyBgCode", 2131166352);
        int keyBgPressCode = settings.preferences.getInt("fontsStyleKeyBgPressCode", 2131166353);
        int keyBgPopupCode = settings.preferences.getInt("fontsStyleKeyBgPopupCode", 2131166354);
        int keyBgModeCode = settings.preferences.getInt("fontsStyleKeyBgModeCode", 2131166350);
        int keyBgModePressCode = settings.preferences.getInt("fontsStyleKeyBgModePressCode", 2131166351);
        int keyBgSpaceCode = settings.preferences.getInt("fontsStyleKeyBgSpaceCode", 2131166348);
        int keyBgSpacePressCode = settings.preferences.getInt("fontsStyleKeyBgSpacePressCode", 2131166349);
        // The default text colors come from color resources. A color stored in the preference
        // replaces the default.
        int textColorDefault = settings.context.getResources().getColor(2131034230);
        this.textColor = settings.preferences.getInt("fontsStyleKeyTextColor", textColorDefault);
        int textColorPressDefault = settings.context.getResources().getColor(2131034231);
        this.textColorPressed = settings.preferences.getInt("fontsStyleKeyTextColorPress", textColorPressDefault);
        this.keyBgMode = BitmapFactory.decodeResource(this.getResources(), keyBgModeCode);
        this.keyBgNormal = BitmapFactory.decodeResource(this.getResources(), keyBgCode);
        this.keyBgPressed = BitmapFactory.decodeResource(this.getResources(), keyBgPressCode);
        this.keyBgSpace = BitmapFactory.decodeResource(this.getResources(), keyBgSpaceCode);
        this.keyBgPopup = BitmapFactory.decodeResource(this.getResources(), keyBgPopupCode);
        this.keyBgModePressed = BitmapFactory.decodeResource(this.getResources(), keyBgModePressCode);
        this.keyBgSpacePressed = BitmapFactory.decodeResource(this.getResources(), keyBgSpacePressCode);
    }

    /**
     * Runs key feedback: a click sound, a vibration, and a popup with the key's text over the key.
     * Each is enabled by its own preference and stays off when the preference is absent. It is
     * called from the draw methods whenever a pressed key is drawn, and acts on the first of those
     * calls in a press only.
     */
    public final void showKeyPress(String text, Keyboard.Key key) {
        // Compared by reference. The same Key object is drawn again on each frame while held, so
        // only the first call of a press gets past this check.
        if (key == this.feedbackKey) {
            return;
        }
        // Set before any feedback runs, so a failure further down still leaves this press marked
        // as handled.
        this.feedbackKey = key;
        if (settings.preferences.getBoolean("fontsStyleIsKeySound", false)) {
            this.playKeySound();
        }

        if (settings.preferences.getBoolean("fontsStyleIsVibrate", false)) {
            if (this.vibrator == null) {
                this.vibrator = (Vibrator) this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            }

            if (this.vibrator != null) {
                // The duration is vibrateDuration milliseconds, 100 unless changed.
                this.vibrator.vibrate((long) this.vibrateDuration);
            }
        }

        if (settings.preferences.getBoolean("fontsStyleIsKeyPopup", false)) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A new TextView is inflated for each press, so text, color and background are set on
            // a fresh view each time.
            this.popupText = (TextView) inflater.inflate(2131492925, null);
            this.popupText.setText(text);
            this.popupText.setTextColor(this.textColorPressed);
            popupWindow.setContentView(this.popupText);
            // The key's popup bitmap becomes the TextView's background, and the window's own
            // background is cleared, so only keyBgPopup frames the text.
            Drawable drawable = new BitmapDrawable(this.getResources(), this.keyBgPopup);
            popupText.setBackground(drawable);
            popupWindow.setBackgroundDrawable(null);
            // The popup takes no touches, so it cannot catch a touch meant for the keys under it.
            popupWindow.setTouchable(false);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setAnimationStyle(2131886091);
            popupText.setVisibility(View.VISIBLE);
            if (isLandscape) {
                // The popup is shown and dismissed on alternate presses. A press while it is
                // showing moves it to the key and then dismisses it, and the next press shows it
                // again. Nothing else in this class dismisses it.
                if (popupWindow.isShowing()) {
                    popupWindow.update(key.x, key.y, key.width, key.height);
                    popupWindow.dismiss();
                } else {
                    popupWindow.setWidth(key.width);
                    popupWindow.setHeight(key.height);
                    popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, key.x, key.y);
                }

            } else {

                if (popupWindow.isShowing()) {
                    popupWindow.update(key.x, key.y, key.width, key.height);
                    popupWindow.dismiss();
                } else {
                    popupWindow.setWidth(key.width);
                    popupWindow.setHeight(key.height);
                    // The portrait popup is sized to the key and offset 60 pixels down: a key at y
                    // 200 gets a popup at 260.
                    popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, key.x, key.y + 60);
                }

            }
        }
    }

    /**
     * Behaves like showKeyPress, with the same once-per-press check, preferences and show or
     * dismiss toggle. The difference is placement: the popup sits one key height above the key in
     * both orientations. For example, y 300 and height 150 give a popup at y 150, and a top-row
     * key at y 0 gives -150. No animation style is set here, so it keeps whatever showKeyPress
     * last set.
     */
    public final void showKeyPressAbove(String text, Keyboard.Key key) {
        if (key == this.feedbackKey) {
            return;
        }
        this.feedbackKey = key;
        if (settings.preferences.getBoolean("fontsStyleIsKeySound", false)) {
            this.playKeySound();
        }
        if (settings.preferences.getBoolean("fontsStyleIsVibrate", false)) {
            if (this.vibrator == null) {
                this.vibrator = (Vibrator) this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            }

            if (this.vibrator != null) {
                this.vibrator.vibrate((long) this.vibrateDuration);
            }
        }

        if (settings.preferences.getBoolean("fontsStyleIsKeyPopup", false)) {
            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.popupText = (TextView) inflater.inflate(2131492925, null);
            this.popupText.setText(text);
            this.popupText.setTextColor(this.textColorPressed);
            popupWindow.setContentView(this.popupText);
            Drawable drawable = new BitmapDrawable(this.getResources(), this.keyBgPopup);
            popupText.setBackground(drawable);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setTouchable(false);
            popupWindow.setOutsideTouchable(false);
            popupText.setVisibility(View.VISIBLE);

            if (isLandscape) {

                if (popupWindow.isShowing()) {
                    popupWindow.update(key.x, key.y - key.height, key.width, key.height);
                    popupWindow.dismiss();
                } else {
                    popupWindow.setWidth(key.width);
                    popupWindow.setHeight(key.height);
                    popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, key.x, key.y - key.height);
                }

            } else {

                if (popupWindow.isShowing()) {
                    popupWindow.update(key.x, key.y - key.height, key.width, key.height);
                    popupWindow.dismiss();
                } else {
                    popupWindow.setWidth(key.width);
                    popupWindow.setHeight(key.height);
                    popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, key.x, key.y - key.height);
                }
            }
        }
    }

    /**
     * Draws a key whose first code is one of the Devanagari code points listed in onDraw or one
     * of the other scripts' codes in FontStyleData's arrays. A pressed key always uses
     * showKeyPressAbove. The text uses the default typeface and no anti-alias flag.
     */
    public final void drawIndicKey(Keyboard.Key key, Canvas canvas, int charCode) {
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(46.0f);
        textPaint.setColor(this.textColor);
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(this.textColor);
        backgroundPaint.setAlpha(this.textAlpha);
        String text = String.valueOf(Character.toChars(charCode));
        // Makes the press send this character through onText, as for drawCharKey.
        key.text = text;
        if (isLandscape) {

            if (key.pressed) {
                this.showKeyPressAbove(text, key);
                // A pressed key does not use keyBgPressed. It uses keyBgNormal multiplied by
                // textColor through applyLightingFilter, which makes a new copy on each frame the
                // key stays pressed.
                Bitmap tintedBitmap = applyLightingFilter(this.keyBgNormal, this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(tintedBitmap, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
            // The text stays textColor when pressed, because this method never switches it to
            // textColorPressed.
            canvas.drawText(text, getTextX(key), getTextY(key), textPaint);

        } else {

            if (key.pressed) {
                this.showKeyPressAbove(text, key);
                Bitmap tintedBitmap = applyLightingFilter(this.keyBgNormal, this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(tintedBitmap, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            } else {

                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, backgroundPaint);
            }
            canvas.drawText(text, getTextX(key), getTextY(key), textPaint);

        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Invalidating from inside onDraw schedules another pass, so the whole keyboard is redrawn
        // continuously while shown. The draw methods call showKeyPress and showKeyPressAbove for
        // pressed keys on every frame a key stays pressed; those act on the first call only.
        this.invalidate();
        Keyboard keyboard = this.getKeyboard();

        // The attached keyboard must be a FontStyleKeyboard, or the cast throws
        // ClassCastException. Each labeled key must have at least one code, since codes[0] is read
        // without a check.
        for (Keyboard.Key key : ((FontStyleKeyboard) keyboard).getKeys()) {

            // Unlabeled keys are skipped, and super.onDraw is not called, so a key without a label
            // is not painted by this view at all.
            if (key.label != null) {

                // Orientation is read again for each labeled key and stored in isLandscape before
                // that key is drawn. The letter and Indic draw methods and the popup methods use
                // it.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    this.isLandscape = true;
                    // These checks are separate ifs on distinct constants, so a key matches at
                    // most one of them. Keys matched here still fall through to the character
                    // chains below, but none of their codes appear there.
                    if (key.codes[0] == 32) {
                        this.drawSpaceKey(key, canvas, true);
                    }

                    if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                        this.drawShiftKey(key, canvas);
                    }

                    if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                        this.drawDeleteKey(key, canvas);
                    }

                    if (key.codes[0] == -101) {
                        this.drawLanguageKey(key, canvas, true);
                    }

                    if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                        this.drawModeKey(key, canvas, true);
                    }

                    if (key.codes[0] == -102) {
                        this.drawSymbolKey(key, canvas, true);
                    }

                    if (key.codes[0] == 10) {
                        this.drawEnterKey(key, canvas, true);
                    }

                } else {
                    this.isLandscape = false;
                    if (key.codes[0] == 32) {
                        this.drawSpaceKey(key, canvas, false);
                    }

                    if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                        this.drawShiftKey(key, canvas);
                    }

                    if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                        this.drawDeleteKey(key, canvas);
                    }

                    if (key.codes[0] == -101) {
                        this.drawLanguageKey(key, canvas, false);
                    }

                    if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
                        this.drawModeKey(key, canvas, false);
                    }

                    if (key.codes[0] == -102) {
                        this.drawSymbolKey(key, canvas, false);
                    }

                    if (key.codes[0] == 10) {
                        this.drawEnterKey(key, canvas, false);
                    }
                }
                // Latin letters, digits and symbols
                if (key.codes[0] == 97) {
                    // Codes 97 to 122 map in order to indices 0 to 25 of keyTexts and
                    // shiftKeyTexts: 97 gives 0 and 122 gives 25. The drawn and sent text is
                    // therefore the array entry, not the plain Latin letter.
                    this.drawLetterKey(key, canvas, 0);
                } else if (key.codes[0] == 98) {
                    this.drawLetterKey(key, canvas, 1);
                } else if (key.codes[0] == 99) {
                    this.drawLetterKey(key, canvas, 2);
                } else if (key.codes[0] == 100) {
                    this.drawLetterKey(key, canvas, 3);
                } else if (key.codes[0] == 101) {
                    this.drawLetterKey(key, canvas, 4);
                } else if (key.codes[0] == 102) {
                    this.drawLetterKey(key, canvas, 5);
                } else if (key.codes[0] == 103) {
                    this.drawLetterKey(key, canvas, 6);
                } else if (key.codes[0] == 104) {
                    this.drawLetterKey(key, canvas, 7);
                } else if (key.codes[0] == 105) {
                    this.drawLetterKey(key, canvas, 8);
                } else if (key.codes[0] == 106) {
                    this.drawLetterKey(key, canvas, 9);
                } else if (key.codes[0] == 107) {
                    this.drawLetterKey(key, canvas, 10);
                } else if (key.codes[0] == 108) {
                    this.drawLetterKey(key, canvas, 11);
                } else if (key.codes[0] == 109) {
                    this.drawLetterKey(key, canvas, 12);
                } else if (key.codes[0] == 110) {
                    this.drawLetterKey(key, canvas, 13);
                } else if (key.codes[0] == 111) {
                    this.drawLetterKey(key, canvas, 14);
                } else if (key.codes[0] == 112) {
                    this.drawLetterKey(key, canvas, 15);
                } else if (key.codes[0] == 113) {
                    this.drawLetterKey(key, canvas, 16);
                } else if (key.codes[0] == 114) {
                    this.drawLetterKey(key, canvas, 17);
                } else if (key.codes[0] == 115) {
                    this.drawLetterKey(key, canvas, 18);
                } else if (key.codes[0] == 116) {
                    this.drawLetterKey(key, canvas, 19);
                } else if (key.codes[0] == 117) {
                    this.drawLetterKey(key, canvas, 20);
                } else if (key.codes[0] == 118) {
                    this.drawLetterKey(key, canvas, 21);
                } else if (key.codes[0] == 119) {
                    this.drawLetterKey(key, canvas, 22);
                } else if (key.codes[0] == 120) {
                    this.drawLetterKey(key, canvas, 23);
                } else if (key.codes[0] == 121) {
                    this.drawLetterKey(key, canvas, 24);
                } else if (key.codes[0] == 122) {
                    this.drawLetterKey(key, canvas, 25);
                } else if (key.codes[0] == 48) {
                    // Digits and symbols pass their own code, which drawCharKey turns back into a
                    // one-character string with Character.toChars.
                    this.drawCharKey(key, canvas, 48);
                } else if (key.codes[0] == 49) {
                    this.drawCharKey(key, canvas, 49);
                } else if (key.codes[0] == 50) {
                    this.drawCharKey(key, canvas, 50);
                } else if (key.codes[0] == 51) {
                    this.drawCharKey(key, canvas, 51);
                } else if (key.codes[0] == 52) {
                    this.drawCharKey(key, canvas, 52);
                } else if (key.codes[0] == 53) {
                    this.drawCharKey(key, canvas, 53);
                } else if (key.codes[0] == 54) {
                    this.drawCharKey(key, canvas, 54);
                } else if (key.codes[0] == 55) {
                    this.drawCharKey(key, canvas, 55);
                } else if (key.codes[0] == 56) {
                    this.drawCharKey(key, canvas, 56);
                } else if (key.codes[0] == 57) {
                    this.drawCharKey(key, canvas, 57);
                } else if (key.codes[0] == 96) {
                    this.drawCharKey(key, canvas, 96);
                } else if (key.codes[0] == 126) {
                    this.drawCharKey(key, canvas, 126);
                } else if (key.codes[0] == 43) {
                    this.drawCharKey(key, canvas, 43);
                } else if (key.codes[0] == 215) {
                    this.drawCharKey(key, canvas, 215);
                } else if (key.codes[0] == 247) {
                    this.drawCharKey(key, canvas, 247);
                } else if (key.codes[0] == 124) {
                    this.drawCharKey(key, canvas, 124);
                } else if (key.codes[0] == 92) {
                    this.drawCharKey(key, canvas, 92);
                } else if (key.codes[0] == 60) {
                    this.drawCharKey(key, canvas, 60);
                } else if (key.codes[0] == 62) {
                    this.drawCharKey(key, canvas, 62);
                } else if (key.codes[0] == 91) {
                    this.drawCharKey(key, canvas, 91);
                } else if (key.codes[0] == 93) {
                    this.drawCharKey(key, canvas, 93);
                } else if (key.codes[0] == 64) {
                    this.drawCharKey(key, canvas, 64);
                } else if (key.codes[0] == 35) {
                    this.drawCharKey(key, canvas, 35);
                } else if (key.codes[0] == 36) {
                    this.drawCharKey(key, canvas, 36);
                } else if (key.codes[0] == 95) {
                    this.drawCharKey(key, canvas, 95);
                } else if (key.codes[0] == 38) {
                    this.drawCharKey(key, canvas, 38);
                } else if (key.codes[0] == 45) {
                    this.drawCharKey(key, canvas, 45);
                } else if (key.codes[0] == 40) {
                    this.drawCharKey(key, canvas, 40);
                } else if (key.codes[0] == 41) {
                    this.drawCharKey(key, canvas, 41);
                } else if (key.codes[0] == 47) {
                    this.drawCharKey(key, canvas, 47);
                } else if (key.codes[0] == 94) {
                    this.drawCharKey(key, canvas, 94);
                } else if (key.codes[0] == 123) {
                    this.drawCharKey(key, canvas, 123);
                } else if (key.codes[0] == 125) {
                    this.drawCharKey(key, canvas, 125);
                } else if (key.codes[0] == 37) {
                    this.drawCharKey(key, canvas, 37);
                } else if (key.codes[0] == 61) {
                    this.drawCharKey(key, canvas, 61);
                } else if (key.codes[0] == 42) {
                    this.drawCharKey(key, canvas, 42);
                } else if (key.codes[0] == 34) {
                    this.drawCharKey(key, canvas, 34);
                } else if (key.codes[0] == 39) {
                    this.drawCharKey(key, canvas, 39);
                } else if (key.codes[0] == 58) {
                    this.drawCharKey(key, canvas, 58);
                } else if (key.codes[0] == 59) {
                    this.drawCharKey(key, canvas, 59);
                } else if (key.codes[0] == 33) {
                    this.drawCharKey(key, canvas, 33);
                } else if (key.codes[0] == 63) {
                    this.drawCharKey(key, canvas, 63);
                } else if (key.codes[0] == 44) {
                    this.drawCharKey(key, canvas, 44);
                } else if (key.codes[0] == 46) {
                    this.drawCharKey(key, canvas, 46);
                } else if (key.codes[0] == 163) {
                    this.drawCharKey(key, canvas, 163);
                } else if (key.codes[0] == 8364) {
                    this.drawCharKey(key, canvas, 8364);
                } else if (key.codes[0] == 165) {
                    this.drawCharKey(key, canvas, 165);
                } else if (key.codes[0] == 8361) {
                    this.drawCharKey(key, canvas, 8361);
                } else if (key.codes[0] == 8226) {
                    this.drawCharKey(key, canvas, 8226);
                } else if (key.codes[0] == 10003) {
                    this.drawCharKey(key, canvas, 10003);
                } else if (key.codes[0] == 171) {
                    this.drawCharKey(key, canvas, 171);
                } else if (key.codes[0] == 187) {
                    this.drawCharKey(key, canvas, 187);
                } else if (key.codes[0] == 191) {
                    this.drawCharKey(key, canvas, 191);
                } else if (key.codes[0] == 161) {
                    this.drawCharKey(key, canvas, 161);
                } else if (key.codes[0] == 180) {
                    this.drawCharKey(key, canvas, 180);
                }
                // Devanagari characters
                if (key.codes[0] == 2380) {
                    // This chain is separate from the Latin one rather than an else branch. The
                    // two chains share no code, so each key matches at most one of them.
                    this.drawIndicKey(key, canvas, 2380);
                } else if (key.codes[0] == 2376) {
                    this.drawIndicKey(key, canvas, 2376);
                } else if (key.codes[0] == 2366) {
                    this.drawIndicKey(key, canvas, 2366);
                } else if (key.codes[0] == 2368) {
                    this.drawIndicKey(key, canvas, 2368);
                } else if (key.codes[0] == 2371) {
                    this.drawIndicKey(key, canvas, 2371);
                } else if (key.codes[0] == 2348) {
                    this.drawIndicKey(key, canvas, 2348);
                } else if (key.codes[0] == 2361) {
                    this.drawIndicKey(key, canvas, 2361);
                } else if (key.codes[0] == 2327) {
                    this.drawIndicKey(key, canvas, 2327);
                } else if (key.codes[0] == 2342) {
                    this.drawIndicKey(key, canvas, 2342);
                } else if (key.codes[0] == 2332) {
                    this.drawIndicKey(key, canvas, 2332);
                } else if (key.codes[0] == 2337) {
                    this.drawIndicKey(key, canvas, 2337);
                } else if (key.codes[0] == 2379) {
                    this.drawIndicKey(key, canvas, 2379);
                } else if (key.codes[0] == 2375) {
                    this.drawIndicKey(key, canvas, 2375);
                } else if (key.codes[0] == 2381) {
                    this.drawIndicKey(key, canvas, 2381);
                } else if (key.codes[0] == 2367) {
                    this.drawIndicKey(key, canvas, 2367);
                } else if (key.codes[0] == 2370) {
                    this.drawIndicKey(key, canvas, 2370);
                } else if (key.codes[0] == 2346) {
                    this.drawIndicKey(key, canvas, 2346);
                } else if (key.codes[0] == 2352) {
                    this.drawIndicKey(key, canvas, 2352);
                } else if (key.codes[0] == 2325) {
                    this.drawIndicKey(key, canvas, 2325);
                } else if (key.codes[0] == 2340) {
                    this.drawIndicKey(key, canvas, 2340);
                } else if (key.codes[0] == 2330) {
                    this.drawIndicKey(key, canvas, 2330);
                } else if (key.codes[0] == 2335) {
                    this.drawIndicKey(key, canvas, 2335);
                } else if (key.codes[0] == 2377) {
                    this.drawIndicKey(key, canvas, 2377);
                } else if (key.codes[0] == 2306) {
                    this.drawIndicKey(key, canvas, 2306);
                } else if (key.codes[0] == 2350) {
                    this.drawIndicKey(key, canvas, 2350);
                } else if (key.codes[0] == 2344) {
                    this.drawIndicKey(key, canvas, 2344);
                } else if (key.codes[0] == 2357) {
                    this.drawIndicKey(key, canvas, 2357);
                } else if (key.codes[0] == 2354) {
                    this.drawIndicKey(key, canvas, 2354);
                } else if (key.codes[0] == 2360) {
                    this.drawIndicKey(key, canvas, 2360);
                } else if (key.codes[0] == 2351) {
                    this.drawIndicKey(key, canvas, 2351);
                } else if (key.codes[0] == 2364) {
                    this.drawIndicKey(key, canvas, 2364);
                } else if (key.codes[0] == 2407) {
                    this.drawIndicKey(key, canvas, 2407);
                } else if (key.codes[0] == 2408) {
                    this.drawIndicKey(key, canvas, 2408);
                } else if (key.codes[0] == 2409) {
                    this.drawIndicKey(key, canvas, 2409);
                } else if (key.codes[0] == 2410) {
                    this.drawIndicKey(key, canvas, 2410);
                } else if (key.codes[0] == 2411) {
                    this.drawIndicKey(key, canvas, 2411);
                } else if (key.codes[0] == 2412) {
                    this.drawIndicKey(key, canvas, 2412);
                } else if (key.codes[0] == 2413) {
                    this.drawIndicKey(key, canvas, 2413);
                } else if (key.codes[0] == 2414) {
                    this.drawIndicKey(key, canvas, 2414);
                } else if (key.codes[0] == 2415) {
                    this.drawIndicKey(key, canvas, 2415);
                } else if (key.codes[0] == 2416) {
                    this.drawIndicKey(key, canvas, 2416);
                } else if (key.codes[0] == 2324) {
                    this.drawIndicKey(key, canvas, 2324);
                } else if (key.codes[0] == 2320) {
                    this.drawIndicKey(key, canvas, 2320);
                } else if (key.codes[0] == 2310) {
                    this.drawIndicKey(key, canvas, 2310);
                } else if (key.codes[0] == 2312) {
                    this.drawIndicKey(key, canvas, 2312);
                } else if (key.codes[0] == 2314) {
                    this.drawIndicKey(key, canvas, 2314);
                } else if (key.codes[0] == 2349) {
                    this.drawIndicKey(key, canvas, 2349);
                } else if (key.codes[0] == 2307) {
                    this.drawIndicKey(key, canvas, 2307);
                } else if (key.codes[0] == 2328) {
                    this.drawIndicKey(key, canvas, 2328);
                } else if (key.codes[0] == 2343) {
                    this.drawIndicKey(key, canvas, 2343);
                } else if (key.codes[0] == 2333) {
                    this.drawIndicKey(key, canvas, 2333);
                } else if (key.codes[0] == 2338) {
                    this.drawIndicKey(key, canvas, 2338);
                } else if (key.codes[0] == 2323) {
                    this.drawIndicKey(key, canvas, 2323);
                } else if (key.codes[0] == 2319) {
                    this.drawIndicKey(key, canvas, 2319);
                } else if (key.codes[0] == 2309) {
                    this.drawIndicKey(key, canvas, 2309);
                } else if (key.codes[0] == 2311) {
                    this.drawIndicKey(key, canvas, 2311);
                } else if (key.codes[0] == 2313) {
                    this.drawIndicKey(key, canvas, 2313);
                } else if (key.codes[0] == 2347) {
                    this.drawIndicKey(key, canvas, 2347);
                } else if (key.codes[0] == 2315) {
                    this.drawIndicKey(key, canvas, 2315);
                } else if (key.codes[0] == 2326) {
                    this.drawIndicKey(key, canvas, 2326);
                } else if (key.codes[0] == 2341) {
                    this.drawIndicKey(key, canvas, 2341);
                } else if (key.codes[0] == 2331) {
                    this.drawIndicKey(key, canvas, 2331);
                } else if (key.codes[0] == 2336) {
                    this.drawIndicKey(key, canvas, 2336);
                } else if (key.codes[0] == 2321) {
                    this.drawIndicKey(key, canvas, 2321);
                } else if (key.codes[0] == 2305) {
                    this.drawIndicKey(key, canvas, 2305);
                } else if (key.codes[0] == 2339) {
                    this.drawIndicKey(key, canvas, 2339);
                } else if (key.codes[0] == 2384) {
                    this.drawIndicKey(key, canvas, 2384);
                } else if (key.codes[0] == 2355) {
                    this.drawIndicKey(key, canvas, 2355);
                } else if (key.codes[0] == 2358) {
                    this.drawIndicKey(key, canvas, 2358);
                } else if (key.codes[0] == 2359) {
                    this.drawIndicKey(key, canvas, 2359);
                } else if (key.codes[0] == 2369) {
                    this.drawIndicKey(key, canvas, 2369);
                } else if (key.codes[0] == 2334) {
                    this.drawIndicKey(key, canvas, 2334);
                }

                // Each array is scanned in full with no break. A code repeated within one array,
                // or across arrays, or also matched by the Devanagari chain above, is drawn once
                // per occurrence. Each drawing of a pressed key calls showKeyPressAbove again, which
                // gives its feedback on the first call of a press only.
                int[] codes = FontStyleData.gujaratiCharCodes;
                // The loop variables are reused across all eight arrays below. Each loop reads its
                // array's length anew, so arrays of any length work, including empty ones.
                int count = codes.length;

                int index;
                int code;
                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }

                codes = FontStyleData.punjabiCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }

                codes = FontStyleData.bengaliCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }

                codes = FontStyleData.tamilCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }

                codes = FontStyleData.teluguCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }
                codes = FontStyleData.oriyaCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }

                codes = FontStyleData.kannadaCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }

                // Codes from this array are also drawn by drawIndicKey, so they get its pressed
                // tint and always put the popup above the key.
                codes = FontStyleData.chineseCharCodes;
                count = codes.length;

                for (index = 0; index < count; ++index) {
                    code = codes[index];
                    if (key.codes[0] == code) {
                        this.drawIndicKey(key, canvas, code);
                    }
                }
            }
        }

    }

    @Override
    public final boolean onLongPress(Keyboard.Key key) {
        // The long press is consumed for two keys and left to KeyboardView for all others. For
        // Keyboard.KEYCODE_CANCEL, -100 is sent to the action listener. That listener must already
        // be set, because it is used without a null check.
        int primaryCode = key.codes[0];
        if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            OnKeyboardActionListener listener = this.getOnKeyboardActionListener();
            listener.onKey(-100, null);
            return true;
        }

        // The cast keeps only the low 16 bits, so 32 matches, and so would any code whose low 16
        // bits equal 32, such as 65568. Returning true consumes the long press, so the base class
        // does not also handle it.
        if (String.valueOf((char) primaryCode).equals(" ")) {
            InputMethodManager imeManager = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                // Opens the system's input method chooser. A null manager is skipped, and the long
                // press is still reported as handled.
                imeManager.showInputMethodPicker();
            }
            return true;
        }
        return super.onLongPress(key);
    }

    /**
     * Stores the shift state and sets a tinted icon on the key at index 29. The keyboard must have
     * at least 30 keys, or keys.get throws IndexOutOfBoundsException. The letters change because
     * drawLetterKey reads isShifted on the next frame. That also changes the text a letter press
     * sends.
     */
    public final void updateShiftKeyState(FontStyleKeyboard keyboard, boolean isShifted) {
        List<Keyboard.Key> keys = keyboard.getKeys();
        Keyboard.Key key = keys.get(29);

        Drawable drawable = ContextCompat.getDrawable(this.getContext(), 2131166463);

        if (isShifted) {
            this.isShifted = true;
            // Each state takes its color from its own color resource. SRC_IN keeps the drawable's
            // alpha and replaces its color.
            drawable.setColorFilter(ContextCompat.getColor(this.getContext(), 2131034946), PorterDuff.Mode.SRC_IN);
        } else {
            this.isShifted = false;
            drawable.setColorFilter(ContextCompat.getColor(this.getContext(), 2131034947), PorterDuff.Mode.SRC_IN);
        }
        key.icon = drawable;
        // Requests a redraw of that key's area.
        this.invalidateKey(29);

    }

    /**
     * Plays the platform key-click sound effect. The AudioManager is fetched lazily and cached,
     * and nothing plays if the service is unavailable.
     */
    public final void playKeySound() {
        if (this.audioManager == null) {
            this.audioManager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
        }

        if (this.audioManager != null) {
            // soundVolume 100 gives 1.0 and 50 gives 0.5.
            float volume = (float) this.soundVolume / 100.0F;
            this.audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
        }

    }

    /**
     * Draws the key with code 10 on the mode backgrounds, with a tinted icon key.height / 3
     * square. In landscape the icon stays textColor when pressed, and in portrait it switches to
     * textColorPressed. The icon's x is width / 2.5 in landscape and width / 3.2 in portrait: for
     * width 150, that is 60 and about 46.9 pixels in. No feedback is triggered.
     */
    public final void drawEnterKey(Keyboard.Key key, Canvas canvas, boolean isLandscape) {
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        textPaint.setTypeface(ResourcesCompat.getFont(this.getContext(), 2131230720));
        Paint spacePaint = new Paint();
        spacePaint.setTextAlign(Paint.Align.CENTER);
        spacePaint.setTextSize(32.0f);
        spacePaint.setColor(this.textColor);
        spacePaint.setAlpha(this.textAlpha);

        if (isLandscape) {

            if (key.pressed) {
                Bitmap buttonBitmap = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(buttonBitmap, (float) key.x, (float) key.y, spacePaint);
            } else {
                Bitmap buttonBitmap = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(buttonBitmap, (float) key.x, (float) key.y, spacePaint);
            }
            Bitmap enterIcon = BitmapFactory.decodeResource(this.getResources(), 2131166465);
            enterIcon = tintBitmap(enterIcon, this.textColor);
            enterIcon = Bitmap.createScaledBitmap(enterIcon, key.height / 3, key.height / 3, false);
            // The icon is placed after the background is drawn, so it sits on top of it.
            canvas.drawBitmap(enterIcon, (float) ((double) key.x + (double) key.width / 2.5), getIconY(key), textPaint);
        } else {

            if (key.pressed) {
                Bitmap buttonBitmap = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(buttonBitmap, (float) key.x, (float) key.y, spacePaint);
            } else {
                Bitmap buttonBitmap = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(buttonBitmap, (float) key.x, (float) key.y, spacePaint);
            }
            Bitmap enterIcon = BitmapFactory.decodeResource(this.getResources(), 2131166465);
            if (key.pressed) {
                enterIcon = tintBitmap(enterIcon, this.textColorPressed);
                enterIcon = Bitmap.createScaledBitmap(enterIcon, key.height / 3, key.height / 3, false);
            } else {
                enterIcon = tintBitmap(enterIcon, this.textColor);
                enterIcon = Bitmap.createScaledBitmap(enterIcon, key.height / 3, key.height / 3, false);
            }
            canvas.drawBitmap(enterIcon, (float) ((double) key.x + (double) key.width / 3.2), getIconY(key), textPaint);
        }


    }

    /**
     * Draws the -102 key. Like the -101 key, it uses the letter backgrounds keyBgNormal and
     * keyBgPressed.
     */
    public final void drawSymbolKey(Keyboard.Key key, Canvas canvas, boolean isLandscape) {
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        Typeface customTypeface = ResourcesCompat.getFont(this.getContext(), 2131230720);
        textPaint.setTypeface(customTypeface);
        Paint labelPaint = new Paint();
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(32.0f);
        labelPaint.setColor(this.textColor);
        labelPaint.setAlpha(this.textAlpha);
        labelPaint.setFlags(1);
        textPaint.setTypeface(customTypeface);
        if (isLandscape) {

            if (key.pressed) {
                Bitmap scaledImage = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledImage, (float) key.x, (float) key.y, labelPaint);
            } else {
                Bitmap scaledImage = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledImage, (float) key.x, (float) key.y, labelPaint);
            }

            Bitmap symbolIcon = BitmapFactory.decodeResource(this.getResources(), 2131166464);
            symbolIcon = tintBitmap(symbolIcon, this.textColor);
            symbolIcon = Bitmap.createScaledBitmap(symbolIcon, key.height / 3, key.height / 3, false);
            // In landscape the icon keeps textColor when pressed, and its left edge is 40% across:
            // 60 pixels for width 150.
            canvas.drawBitmap(symbolIcon, (float) ((double) key.x + (double) key.width / 2.5), getIconY(key), textPaint);
        } else {

            if (key.pressed) {
                Bitmap scaledImage = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledImage, (float) key.x, (float) key.y, labelPaint);
            } else {
                Bitmap scaledImage = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledImage, (float) key.x, (float) key.y, labelPaint);
            }

            Bitmap symbolIcon = BitmapFactory.decodeResource(this.getResources(), 2131166464);
            if (key.pressed) {
                symbolIcon = tintBitmap(symbolIcon, this.textColorPressed);
                symbolIcon = Bitmap.createScaledBitmap(symbolIcon, key.height / 3, key.height / 3, false);
            } else {
                symbolIcon = tintBitmap(symbolIcon, this.textColor);
                symbolIcon = Bitmap.createScaledBitmap(symbolIcon, key.height / 3, key.height / 3, false);
            }
            // In portrait the icon follows the press color, and its left edge is at width / 3.9:
            // about 38.5 pixels for width 150.
            canvas.drawBitmap(symbolIcon, (float) ((double) key.x + (double) key.width / 3.9), getIconY(key), textPaint);
        }
    }

    /**
     * Draws the shift key on the mode backgrounds. There is no orientation parameter, so it relies
     * on isLandscape having been set by onDraw for this key. In the alternate mode the icon
     * switches to textColorPressed when pressed. In the default mode it stays textColor, and only
     * the background shows the press. Its x offsets follow drawDeleteKey's, so the two icons line
     * up when the two keys have the same size.
     */
    public final void drawShiftKey(Keyboard.Key key, Canvas canvas) {
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(50.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        Typeface customTypeface = ResourcesCompat.getFont(this.getContext(), 2131230720);
        textPaint.setTypeface(customTypeface);
        Paint trakingPaint = new Paint();
        trakingPaint.setTextAlign(Paint.Align.CENTER);
        trakingPaint.setTextSize(35.0f);
        trakingPaint.setColor(this.textColor);
        trakingPaint.setAlpha(this.textAlpha);
        trakingPaint.setFlags(1);
        trakingPaint.setTypeface(customTypeface);
        if (useAltIconMode) {

            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                Bitmap shiftBg = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(shiftBg, (float) key.x, (float) key.y, trakingPaint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap shiftBg = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(shiftBg, (float) key.x, (float) key.y, trakingPaint);
            }
            Bitmap shiftIcon = BitmapFactory.decodeResource(this.getResources(), 2131166467);
            if (key.pressed) {

                shiftIcon = tintBitmap(shiftIcon, this.textColorPressed);
                shiftIcon = Bitmap.createScaledBitmap(shiftIcon, key.height / 3, key.height / 3, false);
            } else {
                shiftIcon = tintBitmap(shiftIcon, this.textColor);
                shiftIcon = Bitmap.createScaledBitmap(shiftIcon, key.height / 3, key.height / 3, false);
            }

            // Landscape uses 40% across, and portrait uses key.width / 3 in integer division: for
            // width 120, that is 48 and 40 pixels in.
            if (isLandscape) {
                canvas.drawBitmap(shiftIcon, getIconX(key), getIconY(key), textPaint);
            } else {
                if (this.settings.getLanguageType() == 0) {
                    canvas.drawBitmap(shiftIcon, key.x + (key.width / 3), getIconY(key), textPaint);
                } else {
                    canvas.drawBitmap(shiftIcon, key.x + (key.width / 3), getIconY(key), textPaint);
                }
            }
        } else {
            if (key.pressed) {
                Bitmap shiftBg = Bitmap.createScaledBitmap(this.keyBgModePressed, key.width, key.height, false);
                canvas.drawBitmap(shiftBg, (float) key.x, (float) key.y, trakingPaint);
            } else {
                Bitmap shiftBg = Bitmap.createScaledBitmap(this.keyBgMode, key.width, key.height, false);
                canvas.drawBitmap(shiftBg, (float) key.x, (float) key.y, trakingPaint);
            }
            Bitmap shiftIcon = BitmapFactory.decodeResource(this.getResources(), 2131166467);

            shiftIcon = tintBitmap(shiftIcon, this.textColor);
            shiftIcon = Bitmap.createScaledBitmap(shiftIcon, key.height / 3, key.height / 3, false);
            // In landscape, language type 0 uses 40% across and other types use width / 2.8. In
            // portrait, width / 4 gives 30 pixels for width 120.
            if (isLandscape) {
                if (this.settings.getLanguageType() == 0) {
                    canvas.drawBitmap(shiftIcon, getIconX(key), getIconY(key), textPaint);
                } else {
                    canvas.drawBitmap(shiftIcon, (float) ((double) key.x + (double) key.width / 2.8), getIconY(key), textPaint);
                }
            } else {

                canvas.drawBitmap(shiftIcon, key.x + (key.width / 4), getIconY(key), textPaint);
            }
        }
    }

    /**
     * Draws a letter key. The text is index number of shiftKeyTexts when isShifted is set, and of
     * keyTexts otherwise. That text becomes key.text, so it is also what the press sends. A
     * pressed key triggers showKeyPress in both orientations. Landscape paints the text from a
     * TextView's drawing cache, and portrait draws it straight onto the canvas.
     */
    public final void drawLetterKey(Keyboard.Key key, Canvas canvas, int number) {
        CharSequence[] keyTextSet = keyTexts;
        CharSequence[] shiftKeyTextSet = shiftKeyTexts;
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(45.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        Paint drawablePaint = new Paint();
        drawablePaint.setTextAlign(Paint.Align.CENTER);
        drawablePaint.setTextSize(30.0f);
        drawablePaint.setFlags(1);
        drawablePaint.setColor(this.textColor);
        drawablePaint.setAlpha(this.textAlpha);
        // For example, with isShifted true and number 0, the shown and sent text is
        // shiftKeyTexts[0].toString(). A null entry would throw NullPointerException here.
        String text = (this.isShifted ? shiftKeyTextSet[number] : keyTextSet[number]).toString();
        key.text = text;
        LinearLayout layout = new LinearLayout(this.getContext());
        TextView textView = new TextView(this.getContext());
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        textView.setTextColor(this.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40.0f);
        layout.addView(textView);
        layout.measure(canvas.getWidth(), canvas.getHeight());
        // The TextView is laid out into half the canvas width and height. Its drawing cache
        // bitmap, drawn in landscape below, is built at that size.
        layout.layout(0, 0, canvas.getWidth() / 2, canvas.getHeight() / 2);
        canvas.save();
        if (isLandscape) {
            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                textView.setTextColor(this.textColorPressed);
                this.showKeyPress(text, key);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            } else {
                textPaint.setColor(this.textColor);
                textPaint.setAlpha(42);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            }
            textPaint.setAlpha(250);
            textView.setDrawingCacheEnabled(true);
            Bitmap textBitmap = textView.getDrawingCache();
            // The cached text bitmap's top left is placed at the key center minus 10 across and
            // minus 30 down. For example, x 0, width 100, y 0 and height 150 give (40, 45).
            canvas.drawBitmap(textBitmap, ((float) key.x + key.width / 2.0f - 10.0f), ((float) key.y + key.height / 2.0f - 30.0f), null);
            canvas.restore();
        } else {


            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                this.showKeyPress(text, key);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgPressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            } else {
                textPaint.setColor(this.textColor);
                textPaint.setAlpha(42);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgNormal, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            }
            textPaint.setAlpha(250);
            textView.setDrawingCacheEnabled(true);
            canvas.restore();
            // The portrait text is drawn at alpha 250, whether pressed or not, centered across the
            // key with its baseline 15 pixels below the middle, the same point as getTextX and
            // getTextY.
            canvas.drawText(text, (float) key.x + (float) key.width / 2.0f, (float) key.y + (float) key.height / 2.0f + 15.0f, textPaint);
        }
    }

    /**
     * Draws the space key with the label FontStyleData.spaceKeyLabels[settings.getLanguageType()]. That value
     * must be a valid index into the array, or the method throws before drawing anything.
     */
    public final void drawSpaceKey(Keyboard.Key key, Canvas canvas, boolean isLandscape) {
        int languageIndex = this.settings.getLanguageType();
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40.0f);
        textPaint.setColor(this.textColor);
        textPaint.setFlags(1);
        Typeface customTypeface = ResourcesCompat.getFont(this.getContext(), 2131230720);
        textPaint.setTypeface(customTypeface);
        Paint drawablePaint = new Paint();
        drawablePaint.setTextAlign(Paint.Align.CENTER);
        drawablePaint.setTextSize(40.0f);
        drawablePaint.setColor(this.textColor);
        drawablePaint.setAlpha(this.textAlpha);
        drawablePaint.setFlags(1);
        drawablePaint.setTypeface(customTypeface);
        String spaceLabel = FontStyleData.spaceKeyLabels[languageIndex];
        if (isLandscape) {

            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgSpacePressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgSpace, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            }
        } else {

            if (key.pressed) {
                textPaint.setColor(this.textColorPressed);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgSpacePressed, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            } else {
                textPaint.setColor(this.textColor);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.keyBgSpace, key.width, key.height, false);
                canvas.drawBitmap(scaledBitmap, (float) key.x, (float) key.y, drawablePaint);
            }
        }
        // The label's baseline sits 10 pixels below the key's middle: y 0 and height 120 give 70.
        // The text is drawn after the background, so it sits on top.
        canvas.drawText(spaceLabel, (float) key.x + (float) key.width / 2.0f, (float) key.y + (float) key.height / 2.0f + 10.0f, textPaint);
    }

}
