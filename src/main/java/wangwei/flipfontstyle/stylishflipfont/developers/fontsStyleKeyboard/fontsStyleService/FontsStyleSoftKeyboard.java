/*
 * An Android input method showing a custom keyboard view with per-language layouts, a bottom sheet
 * of languages, a strip of stylised alphabets and an emoji popup, and turning key codes into edits
 * on the focused field. onInitializeInterface builds every layout from XML, and onCreateInputView,
 * called again from onStartInput and onStartInputView, rebuilds the whole view from saved
 * settings. onKey composes text, commits it through the current InputConnection or swaps layouts
 * by object identity. The composing and word buffers, the lastKeyboard, returnKeyboard and
 * defaultKeyboard fields, and static flags and key texts on the view class carry state between
 * these calls.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService;

import receivers.InputMethodChangeReceiver;

import delayed.DelayedTask;

import touch.KeyboardTouchListener;

import adapter.FontListAdapter;
import adapter.FontStyleSelectionListener;
import adapter.LanguageTabListener;

import app.keyboard.FontStyleKeyboard;
import app.keyboard.FontStyleProvider;
import app.keyboard.FontStyleTabView;

import data.FontStyleData;
import data.KeyboardSettings;

import bralerex.FancyAlphabet;
import bralerex.SpecialAlphabet;

import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import wangwei.flipfontstyle.stylishflipfont.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.FontsStyleLatinKeyboardView;

/**
 * The same instance is handed to the keyboard view as its action listener and to both list
 * adapters as their listener, so key codes, language picks and font picks all land on this object.
 * Several helpers (receiver, touch listener, delayed tasks, popup callbacks) are also constructed
 * with it, and most state is kept in public fields.
 */
public class FontsStyleSoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener, LanguageTabListener, FontStyleSelectionListener {
	public static final int zero = 0;
	/**
	 * Replaced by a new popup on each press of the -102 key in onKey; it stays null until the
	 * first press.
	 */
	public popup.FontPopupWindow fontsStylePopupWindow = null;
	/**
	 * Taken from the sheet container's layout params in onCreateInputView; onKey and
	 * onLanguageSelected use it without a null check, so they rely on a view having been built
	 * first.
	 */
	public BottomSheetBehavior fontsStyleBottomSheetBehavior;
	public FrameLayout bottomSheet;
	/**
	 * Flipped by a double tap of shift on the English letters layout; while true,
	 * refreshShiftState keeps the layout shifted whatever the cursor's caps mode says.
	 */
	public boolean isCapsLock;
	public ImageView fontsStyleSoftKeyboardBg;
	public FontsStyleLatinKeyboardView fontsStyleSoftKeyboard;
	/**
	 * composing holds composing text not yet committed, and a non-zero length means a composing region
	 * is active. word accumulates text from onText since the last space or enter and is trimmed by
	 * backspace.
	 */
	public StringBuilder composing = new StringBuilder();
	public StringBuilder word = new StringBuilder();
	/**
	 * Horizontal list of FontStyleData.names inside the bottom sheet, whose positions are the same
	 * indices stored as the language type.
	 */
	public RecyclerView listLaguage;
	public FontListAdapter languageAdapter;
	/**
	 * Time in milliseconds of the last single shift tap on English letters, or 0 right after a
	 * double tap, so that a third quick tap starts a new pair instead of toggling caps lock again.
	 */
	public long lastShiftTime;
	/**
	 * Created in onCreate; its preferences supply the saved language, font position, background
	 * and the sound and vibration switches read on every key.
	 */
	public KeyboardSettings fontsStyleKeyboardSettings;
	/**
	 * Read once in onCreate from a string resource; any key code whose char form occurs in it is
	 * committed straight away instead of being composed.
	 */
	public String fontsStyleSpecialCharacters;
	public AudioManager fontsStyleAudioManager;
	public Vibrator vibrator;
	/**
	 * Max width seen by onInitializeInterface; it stays 0 after the first call, which builds the
	 * layouts without recording the width.
	 */
	public int keyboardWidth;
	/**
	 * Index into FontStyleData.names; every language branch compares the name at this index, so an
	 * index past the end of that array throws.
	 */
	public int fontsStyleLanguageType;
	/**
	 * Layout picked for the current field: numberKeyboard for number, phone and null input
	 * classes, defaultKeyboard otherwise. onCreateInputView checks it to restore the number
	 * layout, and refreshShiftState hands it to the view's shift key update.
	 */
	public FontStyleKeyboard lastKeyboard;
	public RecyclerView listAllFont;
	/**
	 * Decoded from the same saved background resource that Glide loads into the background image;
	 * the emoji popup uses it as its background.
	 */
	public Bitmap KeyboardBg;
	public FontStyleKeyboard numberKeyboard;
	public FontStyleKeyboard hindiLetters, hindiShiftLetters, hindiSymbols, hindiSymbolsShift;
	public FontStyleKeyboard gujaratiLetters, gujaratiShiftLetters, gujaratiSymbols, gujaratiSymbolsShift;
	public FontStyleKeyboard punjabiLetters, punjabiShiftLetters, punjabiSymbols, punjabiSymbolsShift;
	public FontStyleKeyboard bengaliLetters, bengaliShiftLetters, bengaliSymbols, bengaliSymbolsShift;
	public FontStyleKeyboard tamilLetters, tamilShiftLetters, tamilSymbols, tamilSymbolsShift;
	public FontStyleKeyboard teluguLetters, teluguShiftLetters, teluguSymbols, teluguSymbolsShift;
	public FontStyleKeyboard englishLetters;
	/**
	 * returnKeyboard is the layout the mode-change key goes back to when leaving symbols, set on
	 * entering symbols and on each language pick. defaultKeyboard is set to englishLetters
	 * whenever layouts are built or the view is rebuilt, for every language.
	 */
	public FontStyleKeyboard returnKeyboard, defaultKeyboard, englishSymbols, englishSymbolsAlt;
	/**
	 * Registered for "Change_Keyboard_Theme" in onCreateInputView, in place of any earlier
	 * registration, and unregistered in onDestroy. Being final, all calls see the same instance.
	 */
	public final InputMethodChangeReceiver themeChangeReceiver = new InputMethodChangeReceiver(this, 5);
	/**
	 * Created in code and added to the candidate container by onCreateInputView, starting
	 * invisible; handleBackspace and selectCandidate reset its labels to the shared list.
	 */
	public FontStyleTabView fontsStyleCandidates;
	/**
	 * For these three languages the fields pair up differently from the others: shift swaps
	 * Letters with Symbols and AltLetters with AltSymbols, and the mode-change key enters and
	 * leaves the Alt pair.
	 */
	public FontStyleKeyboard chineseLetters, kannadaLetters, oriyaLetters;
	public FontStyleKeyboard chineseSymbols, kannadaSymbols, oriyaSymbols;
	public FontStyleKeyboard chineseAltLetters, kannadaAltLetters, oriyaAltLetters;
	public FontStyleKeyboard chineseAltSymbols, kannadaAltSymbols, oriyaAltSymbols;

	/**
	 * Pressing does nothing; the work happens in onKey and, after a delay, onRelease.
	 */
	@Override
	public void onPress(int primaryCode) {
	}

	/**
	 * Sets up the special character string and the settings object that onCreateInputView and
	 * onKey read later, after asking the input method manager to show soft input with SHOW_FORCED.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		InputMethodManager fontsStyleInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		fontsStyleInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, zero);
		fontsStyleSpecialCharacters = getResources().getString(R.string.fontsStyleSpecialCharacters);
		fontsStyleKeyboardSettings = new KeyboardSettings(this);
	}

	/**
	 * Unregisters the theme receiver from the same local broadcast manager it was registered with,
	 * before the service's own teardown runs.
	 */
	@Override
	public void onDestroy() {
		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(FontsStyleSoftKeyboard.this);
		broadcastManager.unregisterReceiver(themeChangeReceiver);
		super.onDestroy();
	}

	/**
	 * Builds a fresh view tree on every call, re-reading the saved language, background and font,
	 * re-registering the theme receiver and making new adapters. It must run after
	 * onInitializeInterface has built the layouts, since the language branch passes one of them to
	 * setKeyboard.
	 */
	@Override
	public View onCreateInputView() {
		CoordinatorLayout mInputView = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.fontsstyle_activity_input_keyboard, null);

		// Read before any view work so the language branch below selects the saved layout.
		fontsStyleLanguageType = fontsStyleKeyboardSettings.getLanguageType();

		bottomSheet = mInputView.findViewById(R.id.sheet_container);
		fontsStyleSoftKeyboard = mInputView.findViewById(R.id.latinkeyboard);
		fontsStyleSoftKeyboardBg = mInputView.findViewById(R.id.nativekeyboardBg);
		ViewGroup candidateViewContainer = mInputView.findViewById(R.id.candidate_container);
		// The candidate strip is made in code rather than inflated, given this service, and
		// stretched to fill its container.
		fontsStyleCandidates = new FontStyleTabView(this);
		fontsStyleCandidates.setService(this);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		fontsStyleCandidates.setLayoutParams(params);
		candidateViewContainer.addView(fontsStyleCandidates);

		fontsStyleCandidates.setVisibility(View.INVISIBLE);
		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
		IntentFilter intentFilter = new IntentFilter("Change_Keyboard_Theme");
		broadcastManager.unregisterReceiver(themeChangeReceiver);
		broadcastManager.registerReceiver(themeChangeReceiver, intentFilter);

		listAllFont = mInputView.findViewById(R.id.font_list);

		// The saved background is a drawable resource id, defaulting to fontsstyle_bg_14; Glide
		// displays it and the same id is decoded into KeyboardBg for the emoji popup.
		int lastBgDrawable = fontsStyleKeyboardSettings.preferences.getInt("fontsStyleKeyboardBgDefault", R.drawable.fontsstyle_bg_14);
		Glide.with(this).load(lastBgDrawable).into(fontsStyleSoftKeyboardBg);
		KeyboardBg = BitmapFactory.decodeResource(getResources(), lastBgDrawable);

		// Positions in this list are the values stored as fontsStyleSelectedFont and used to
		// restore the saved alphabet, so reordering the entries changes which alphabet a saved
		// position brings back.
		List<FontStyleProvider> listAllFontData = new ArrayList<>();
		listAllFontData.add(new FancyAlphabet(19));
		listAllFontData.add(new FancyAlphabet(14));
		listAllFontData.add(new FancyAlphabet(26));
		listAllFontData.add(new FancyAlphabet(4));
		listAllFontData.add(new FancyAlphabet(5));
		listAllFontData.add(new FancyAlphabet(6));
		listAllFontData.add(new FancyAlphabet(9));
		listAllFontData.add(new FancyAlphabet(20));
		listAllFontData.add(new FancyAlphabet(24));
		listAllFontData.add(new FancyAlphabet(0));
		listAllFontData.add(new FancyAlphabet(28));
		listAllFontData.add(new FancyAlphabet(11));
		listAllFontData.add(new FancyAlphabet(16));
		listAllFontData.add(new FancyAlphabet(7));
		listAllFontData.add(new FancyAlphabet(1));
		listAllFontData.add(new SpecialAlphabet(1));
		listAllFontData.add(new FancyAlphabet(15));
		listAllFontData.add(new FancyAlphabet(8));
		listAllFontData.add(new FancyAlphabet(12));
		listAllFontData.add(new FancyAlphabet(25));
		listAllFontData.add(new FancyAlphabet(13));
		listAllFontData.add(new FancyAlphabet(27));
		listAllFontData.add(new FancyAlphabet(21));
		listAllFontData.add(new FancyAlphabet(23));
		listAllFontData.add(new FancyAlphabet(22));
		listAllFontData.add(new FancyAlphabet(17));
		listAllFontData.add(new FancyAlphabet(10));
		listAllFontData.add(new FancyAlphabet(2));
		listAllFontData.add(new FancyAlphabet(18));
		listAllFontData.add(new FancyAlphabet(3));
		listAllFontData.add(new FancyAlphabet(29));
		listAllFontData.add(new SpecialAlphabet(0));

		// Defaults to the first entry; a saved value with no matching entry leaves the view's
		// static key texts as they already were.
		int lastPosition = fontsStyleKeyboardSettings.preferences.getInt("fontsStyleSelectedFont", zero);

		// Copies the upper and lower texts only from the entry whose index equals the saved
		// position; both tables are static on the view class, so they outlast this view.
		for (int i = 0; i < listAllFontData.size(); i++) {
			if (i == lastPosition) {
				FontsStyleLatinKeyboardView.shiftKeyTexts = listAllFontData.get(i).getUppercase();
				FontsStyleLatinKeyboardView.keyTexts = listAllFontData.get(i).getLowercase();
			}
		}

		listLaguage = mInputView.findViewById(R.id.keyboard_list);
		languageAdapter = new FontListAdapter(this, FontStyleData.names, this);
		listLaguage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		listLaguage.setItemAnimator(new DefaultItemAnimator());
		listLaguage.setAdapter(languageAdapter);

		FontListAdapter fontsStyleAdapter = new FontListAdapter(this, listAllFontData, this);
		listAllFont.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		listAllFont.setItemAnimator(new DefaultItemAnimator());
		listAllFont.setAdapter(fontsStyleAdapter);
		// For a saved position above 2 the list opens one entry before it, so saved 10 scrolls to
		// 9; positions 0 to 2 stay at the start.
		if (lastPosition > 2) {
			listAllFont.scrollToPosition(lastPosition - 1);
		}

		// Look up the bottom sheet behavior attached to the sheet container
		ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
		// Throws unless the sheet container sits directly in a CoordinatorLayout and carries a
		// BottomSheetBehavior, so the layout file must keep that structure.
		if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
			CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) layoutParams;
			CoordinatorLayout.Behavior<?> behavior = layoutParams2.getBehavior();
			if (behavior instanceof BottomSheetBehavior) {
				fontsStyleBottomSheetBehavior = (BottomSheetBehavior) behavior;
			} else {
				throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
			}
		} else {
			throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
		}
		// The sheet is raised above the keyboard, and collapsing it with a peek height of 0 keeps
		// it out of sight until the -101 key expands it.
		bottomSheet.bringToFront();
		fontsStyleBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		fontsStyleBottomSheetBehavior.setPeekHeight(zero);

		fontsStyleSoftKeyboard.setOnKeyboardActionListener(this);
		fontsStyleSoftKeyboard.setPreviewEnabled(false);

		// defaultKeyboard is English letters here whatever language is saved, which is also where
		// mode change falls back to when returnKeyboard is null.
		defaultKeyboard = englishLetters;
		// useAltIconMode is static on the view class, so it is cleared first and set again only
		// for English and Chinese.
		FontsStyleLatinKeyboardView.useAltIconMode = false;
		// Layouts are chosen by comparing display names, so a name in FontStyleData.names that
		// equals none of these strings gets no layout from this chain. Only English shows the
		// alphabet strip.
		if (FontStyleData.names[fontsStyleLanguageType].equals("English")) {
			setKeyboard(englishLetters);
			listAllFont.setVisibility(View.VISIBLE);
			FontsStyleLatinKeyboardView.useAltIconMode = true;
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("हिन्दी (Hindi)")) {
			setKeyboard(hindiLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("ગુજરાતી (Gujarati)")) {
			setKeyboard(gujaratiLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("ਪੰਜਾਬੀ (Punjabi)")) {
			setKeyboard(punjabiLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("বাংলা (Bengali)")) {
			setKeyboard(bengaliLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("தமிழ் (Tamil)")) {
			setKeyboard(tamilLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("తెలుగు (Telugu)")) {
			setKeyboard(teluguLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)")) {
			setKeyboard(oriyaLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("ಕನ್ನಡ (Kannada)")) {
			setKeyboard(kannadaLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("中文 (Chinese)")) {
			setKeyboard(chineseLetters);
			listAllFont.setVisibility(View.GONE);
			FontsStyleLatinKeyboardView.useAltIconMode = true;
		}
		// onStartInput chose the number layout for number and phone fields; the new view keeps it.
		if (lastKeyboard == numberKeyboard) {
			setKeyboard(numberKeyboard);
		}
		// Touches on the keyboard view go through a KeyboardTouchListener built with this service.
		fontsStyleSoftKeyboard.setOnTouchListener(new KeyboardTouchListener(this, 1));
		return mInputView;
	}

	/**
	 * Posts a KeyReleaseTask for the keyboard view 200 ms later on a Handler of the calling
	 * thread; getClass() makes a null view throw before anything is posted.
	 */
	@Override
	public void onRelease(int primaryCode) {
		FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView;
		fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
		fontsStyleLatinKeyboardView.getClass();
		new Handler().postDelayed(new release.KeyReleaseTask(fontsStyleLatinKeyboardView, 6), 200);
	}

	/**
	 * Removes the word typed through onText since the last space or enter. The loop runs size + 1
	 * times but acts only while i is below size, so exactly size DEL events are sent, each after
	 * trimming word by one and followed by a shift recheck; word "abc" gives three DELs and leaves
	 * word empty. A DelayedTask carrying startWord is then posted after 5 ms.
	 */
	public void deleteWord(int startWord) {
		int size = word.length();
		for (int i = zero; i < size + 1; i++) {
			if (i != size) {
				if (word.length() > 1) {
					word.delete(word.length() - 1, word.length());

				} else if (word.length() > 0) {
					word.setLength(0);
				}
				sendKeyCode(KeyEvent.KEYCODE_DEL);
				refreshShiftState(getCurrentInputEditorInfo());
			}
		}
		new Handler().postDelayed(new DelayedTask(startWord, 2, this), 5);
		if (word.length() > 0) {
			word.setLength(startWord);
			word = new StringBuilder();
		}
	}

	/**
	 * Drops the composing buffer without committing it and resets lastKeyboard to the default
	 * layout, so the next field starts on letters unless onStartInput picks the number layout.
	 */
	@Override
	public void onFinishInput() {
		super.onFinishInput();
		composing.setLength(0);
		lastKeyboard = defaultKeyboard;
		if (fontsStyleSoftKeyboard != null) {
			FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
			fontsStyleLatinKeyboardView.closing();
		}
	}

	/**
	 * Runs for each new field: clears composing, picks lastKeyboard from the input class and
	 * rebuilds the whole input view in every branch. Adding IME_FLAG_NO_EXTRACT_UI keeps the
	 * platform from switching to full-screen extract editing.
	 */
	@Override
	public void onStartInput(EditorInfo attribute, boolean restarting) {
		super.onStartInput(attribute, restarting);
		attribute.imeOptions = attribute.imeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
		composing.setLength(0);
		// Masking keeps only the class bits, so a phone field yields TYPE_CLASS_PHONE whatever
		// variation or flags come with it.
		int inputFieldType = attribute.inputType & InputType.TYPE_MASK_CLASS;
		switch (inputFieldType) {
			case InputType.TYPE_CLASS_NUMBER:
			case InputType.TYPE_CLASS_PHONE:
				// The number layout goes on the current view first and into lastKeyboard, which
				// the rebuilt view checks to set it again.
				lastKeyboard = numberKeyboard;
				setKeyboard(lastKeyboard);
				setInputView(onCreateInputView());
				break;
			case InputType.TYPE_CLASS_TEXT:
			case InputType.TYPE_CLASS_DATETIME:
				// The variation bits single out email and URI fields, which get shift turned off
				// before refreshShiftState decides it again from caps lock and caps mode.
				inputFieldType = attribute.inputType & InputType.TYPE_MASK_VARIATION;
				lastKeyboard = defaultKeyboard;
				if (fontsStyleSoftKeyboard != null) {
					if (inputFieldType == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || inputFieldType == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
						lastKeyboard = defaultKeyboard;
						FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
						fontsStyleLatinKeyboardView.setShifted(false);
					} else if (inputFieldType == InputType.TYPE_TEXT_VARIATION_URI) {
						lastKeyboard = defaultKeyboard;
						FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
						fontsStyleLatinKeyboardView.setShifted(false);
					}
					refreshShiftState(attribute);
				}
				setInputView(onCreateInputView());
				break;
			case InputType.TYPE_NULL:
				// Fields with no input class also get the number layout.
				lastKeyboard = numberKeyboard;
				setKeyboard(lastKeyboard);
				setInputView(onCreateInputView());
				break;
			default:
				lastKeyboard = defaultKeyboard;
				refreshShiftState(attribute);
				setInputView(onCreateInputView());
				break;
		}
	}

	/**
	 * Only redraws the keys; the layout itself stays the same, and a keyboard view must already
	 * exist.
	 */
	@Override
	public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
		fontsStyleSoftKeyboard.invalidateAllKeys();
	}

	/**
	 * Ends composing when the cursor or selection leaves the end of the composing region. With
	 * "ab" composing over 10 to 12 and a tap at 5, newSelStart 5 differs from 12, so the buffer is
	 * cleared and finishComposingText leaves "ab" in the field as plain text.
	 */
	@Override
	public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
		super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
		if (composing.length() > 0) {
			if (newSelStart != candidatesEnd || newSelEnd != candidatesEnd) {
				composing.setLength(0);
				InputConnection ic = getCurrentInputConnection();
				if (ic != null) {
					ic.finishComposingText();
				}
			}
		}
	}

	/**
	 * Completions offered by the editor are ignored here.
	 */
	@Override
	public void onDisplayCompletions(CompletionInfo[] completions) {
	}

	/**
	 * Called each time the keyboard is shown for a field; it closes whatever the old view has
	 * open, redraws it and swaps in a freshly built view. The old view must exist, as closing() is
	 * called without a null check.
	 */
	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);
		info.imeOptions = info.imeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
		FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView;
		fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
		fontsStyleLatinKeyboardView.closing();
		fontsStyleSoftKeyboard.invalidateAllKeys();
		setInputView(onCreateInputView());
		// The new view draws unshifted letters, so shift is set again from caps lock and the
		// cursor's caps mode, as onStartInput set it on the view this one replaces.
		refreshShiftState(info);
	}

	/**
	 * Builds every layout from its XML, then rebuilds the view. Once defaultKeyboard exists, an
	 * unchanged max width returns early and a different one rebuilds everything. Several
	 * symbol-shift fields load the same XML but each is its own instance, so the identity checks
	 * in onKey still tell them apart.
	 */
	@Override
	public void onInitializeInterface() {
		if (defaultKeyboard != null) {
			int maxWidth = getMaxWidth();
			if (maxWidth == keyboardWidth) {
				return;
			} else {
				keyboardWidth = maxWidth;
			}
		}

		englishLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_qwerty);
		englishSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols);
		englishSymbolsAlt = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		numberKeyboard = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_english_number);

		hindiLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_hindi_letters);
		hindiShiftLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_hindi_letters_2);
		hindiSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_hindi_symbols);
		hindiSymbolsShift = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		gujaratiLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_gujarati_letters);
		gujaratiShiftLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_gujarati_letters_2);
		gujaratiSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_gujarati_symbols);
		gujaratiSymbolsShift = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		punjabiLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_punjabi_letters);
		punjabiShiftLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_punjabi_letters_2);
		punjabiSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_punjabi_symbols);
		punjabiSymbolsShift = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		bengaliLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_bengali_letters);
		bengaliShiftLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_bengali_letters_2);
		bengaliSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_bengali_symbols);
		bengaliSymbolsShift = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		tamilLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_tamil_letters);
		tamilShiftLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_tamil_letters_2);
		tamilSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_tamil_symbols);
		tamilSymbolsShift = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		teluguLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_telugu_letters);
		teluguShiftLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_telugu_letters_2);
		teluguSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_telugu_symbols);
		teluguSymbolsShift = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		oriyaLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_oriya_letters);
		oriyaSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_oriya_letters_2);
		oriyaAltLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_oriya_symbols);
		oriyaAltSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		kannadaLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_kannada_letters);
		kannadaSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_kannada_letters_2);
		kannadaAltLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_kannada_symbols);
		kannadaAltSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		chineseLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_chinese_letters);
		chineseSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_chinese_letters);
		chineseAltLetters = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols);
		chineseAltSymbols = new FontStyleKeyboard(FontsStyleSoftKeyboard.this, R.xml.fontsstyle_1_symbols_shift);

		defaultKeyboard = englishLetters;
		// The view is rebuilt last so it is handed the new layout instances rather than the ones
		// just replaced.
		setInputView(onCreateInputView());
	}

	/**
	 * Hardware keys: returning true consumes the event, while returning false for ENTER passes it
	 * on to the application without the base class seeing it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Only the first back event, not an auto-repeat, is offered to the view's
				// handleBack; if that reports nothing handled, the base class deals with back.
				if (event.getRepeatCount() == 0 && fontsStyleSoftKeyboard != null) {
					if (fontsStyleSoftKeyboard.handleBack()) {
						return true;
					}
				}
				break;
			case KeyEvent.KEYCODE_DEL:
				// A hardware delete while composing goes through onKey with Keyboard.KEYCODE_DELETE,
				// so composing text shrinks instead of raw text being deleted.
				if (composing.length() > 0) {
					onKey(Keyboard.KEYCODE_DELETE, null);
					return true;
				}
				break;
			case KeyEvent.KEYCODE_SPACE:
				// Alt+Space types "android"
				if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
					InputConnection inputConnection = getCurrentInputConnection();
					if (inputConnection != null) {
						// Alt is cleared on the connection first so the letters that follow arrive
						// without it; with no connection the event falls through to the base
						// class.
						inputConnection.clearMetaKeyStates(KeyEvent.META_ALT_ON);
						sendKeyCode(KeyEvent.KEYCODE_A);
						sendKeyCode(KeyEvent.KEYCODE_N);
						sendKeyCode(KeyEvent.KEYCODE_D);
						sendKeyCode(KeyEvent.KEYCODE_R);
						sendKeyCode(KeyEvent.KEYCODE_O);
						sendKeyCode(KeyEvent.KEYCODE_I);
						sendKeyCode(KeyEvent.KEYCODE_D);
						return true;
					}
				}
				break;
			case KeyEvent.KEYCODE_ENTER:
				return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Central dispatch for soft key codes: feedback first, then one branch chosen in this order:
	 * special characters, delete, shift, cancel, mode change, -102, -101, and otherwise the code
	 * is composed. Because the special character test comes first, a code whose char form is in
	 * that string never reaches the later branches.
	 */
	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		SharedPreferences preferences = fontsStyleKeyboardSettings.preferences;
		// The preference is read on every key and the audio manager is fetched once and cached;
		// the volume argument works out to 1.0f.
		if (preferences.getBoolean("fontsStyleIsKeySound", false)) {
			if (fontsStyleAudioManager == null) {
				fontsStyleAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
			}
			if (fontsStyleAudioManager != null) {
				fontsStyleAudioManager.playSoundEffect(AudioManager.FX_KEY_CLICK,
						100 / 100.0f);
			}
		}
		// When enabled, each key vibrates for 100 ms, with the vibrator looked up once and cached.
		if (fontsStyleKeyboardSettings.preferences.getBoolean("fontsStyleIsVibrate", false)) {
			if (vibrator == null) {
				vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			}
			if (vibrator != null) {
				vibrator.vibrate(100);
			}
		}

		if (fontsStyleSpecialCharacters.contains(String.valueOf((char) primaryCode))) {
			// Pending composing text is committed first so it lands before the special character.
			if (composing.length() > 0) {
				commitComposing(getCurrentInputConnection());
			}
			// A space or enter ends the word that a swipe right deletes.
			word.setLength(0);
			if (primaryCode == '\n') {
				sendKeyCode(KeyEvent.KEYCODE_ENTER);
			} else if (primaryCode >= '0' && primaryCode <= '9') {
				// Digits go out as key events: '7' is 55, 55 - 48 = 7, plus KEYCODE_0 (7) gives
				// 14, which is KEYCODE_7.
				sendKeyCode(primaryCode - '0' + KeyEvent.KEYCODE_0);
			} else {
				// Other special characters are committed as text; Character.toChars turns a code
				// above 0xFFFF into a surrogate pair.
				getCurrentInputConnection().commitText(String.valueOf(Character.toChars(primaryCode)), 1);
			}
			refreshShiftState(getCurrentInputEditorInfo());
		} else if (primaryCode == Keyboard.KEYCODE_DELETE) {
			handleBackspace();
		} else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
			if (fontsStyleSoftKeyboard != null) {
				// Shift acts by the identity of the current layout; a layout matching no branch
				// ignores shift.
				Keyboard currentKeyboard = fontsStyleSoftKeyboard.getKeyboard();
				if (englishLetters == currentKeyboard) {
					long now = System.currentTimeMillis();
					// A tap at 1000 stores 1000; a tap at 1300 finds 1000 + 500 > 1300, flips caps
					// lock and stores 0; a later tap at 2000 is single, storing 2000 and turning
					// caps lock off.
					if (lastShiftTime + 500 > now) {
						isCapsLock = !isCapsLock;
						lastShiftTime = 0;
					} else {
						lastShiftTime = now;
						if (isCapsLock) {
							isCapsLock = false;
						}
					}
					// Without caps lock this flips the current shift; with caps lock it stays
					// uppercase.
					boolean uppercase = isCapsLock || !fontsStyleSoftKeyboard.isShifted();
					FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
					fontsStyleLatinKeyboardView.setShifted(uppercase);
					fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
					fontsStyleLatinKeyboardView.updateShiftKeyState((FontStyleKeyboard) currentKeyboard, uppercase);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (englishSymbols == currentKeyboard) {
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					setKeyboard(englishSymbolsAlt);
					englishSymbolsAlt.setShifted(true);
				} else if (englishSymbolsAlt == currentKeyboard) {
					setKeyboard(englishSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (hindiLetters == currentKeyboard) {
					setKeyboard(hindiShiftLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (hindiShiftLetters == currentKeyboard) {
					setKeyboard(hindiLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (hindiSymbols == currentKeyboard) {
					setKeyboard(hindiSymbolsShift);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (hindiSymbolsShift == currentKeyboard) {
					setKeyboard(hindiSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (gujaratiLetters == currentKeyboard) {
					setKeyboard(gujaratiShiftLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (gujaratiShiftLetters == currentKeyboard) {
					setKeyboard(gujaratiLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (gujaratiSymbols == currentKeyboard) {
					setKeyboard(gujaratiSymbolsShift);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (gujaratiSymbolsShift == currentKeyboard) {
					setKeyboard(gujaratiSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (punjabiLetters == currentKeyboard) {
					setKeyboard(punjabiShiftLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (punjabiShiftLetters == currentKeyboard) {
					setKeyboard(punjabiLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (punjabiSymbols == currentKeyboard) {
					setKeyboard(punjabiSymbolsShift);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (punjabiSymbolsShift == currentKeyboard) {
					setKeyboard(punjabiSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (bengaliLetters == currentKeyboard) {
					setKeyboard(bengaliShiftLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (bengaliShiftLetters == currentKeyboard) {
					setKeyboard(bengaliLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (bengaliSymbols == currentKeyboard) {
					setKeyboard(bengaliSymbolsShift);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (bengaliSymbolsShift == currentKeyboard) {
					setKeyboard(bengaliSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (tamilLetters == currentKeyboard) {
					setKeyboard(tamilShiftLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (tamilShiftLetters == currentKeyboard) {
					setKeyboard(tamilLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (tamilSymbols == currentKeyboard) {
					setKeyboard(tamilSymbolsShift);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (tamilSymbolsShift == currentKeyboard) {
					setKeyboard(tamilSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (teluguLetters == currentKeyboard) {
					setKeyboard(teluguShiftLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (teluguShiftLetters == currentKeyboard) {
					setKeyboard(teluguLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (teluguSymbols == currentKeyboard) {
					setKeyboard(teluguSymbolsShift);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (teluguSymbolsShift == currentKeyboard) {
					setKeyboard(teluguSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (oriyaLetters == currentKeyboard) {
					setKeyboard(oriyaSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (oriyaSymbols == currentKeyboard) {
					setKeyboard(oriyaLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (oriyaAltLetters == currentKeyboard) {
					setKeyboard(oriyaAltSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (oriyaAltSymbols == currentKeyboard) {
					setKeyboard(oriyaAltLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (kannadaLetters == currentKeyboard) {
					setKeyboard(kannadaSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (kannadaSymbols == currentKeyboard) {
					setKeyboard(kannadaLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
				} else if (kannadaAltLetters == currentKeyboard) {
					setKeyboard(kannadaAltSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (kannadaAltSymbols == currentKeyboard) {
					setKeyboard(kannadaAltLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (chineseLetters == currentKeyboard) {
					setKeyboard(chineseSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (chineseSymbols == currentKeyboard) {
					setKeyboard(chineseLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (chineseAltLetters == currentKeyboard) {
					setKeyboard(chineseAltSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				} else if (chineseAltSymbols == currentKeyboard) {
					setKeyboard(chineseAltLetters);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
				}
			}
		} else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
			commitComposing(getCurrentInputConnection());
			requestHideSelf(zero);
			FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
			fontsStyleLatinKeyboardView.closing();
		} else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && fontsStyleSoftKeyboard != null) {
			Keyboard key = fontsStyleSoftKeyboard.getKeyboard();
			if (FontStyleData.names[fontsStyleLanguageType].equals("English")) {
				if (key == englishSymbols || key == englishSymbolsAlt) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(englishSymbols);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("हिन्दी (Hindi)")) {
				if (key == hindiSymbols || key == hindiSymbolsShift) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(hindiSymbols);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("ગુજરાતી (Gujarati)")) {
				if (key == gujaratiSymbols || key == gujaratiSymbolsShift) {
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(gujaratiSymbols);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("ਪੰਜਾਬੀ (Punjabi)")) {
				if (key == punjabiSymbols || key == punjabiSymbolsShift) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(punjabiSymbols);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("বাংলা (Bengali)")) {
				if (key == bengaliSymbols || key == bengaliSymbolsShift) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(bengaliSymbols);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("தமிழ் (Tamil)")) {
				if (key == tamilSymbols || key == tamilSymbolsShift) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(tamilSymbols);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("తెలుగు (Telugu)")) {
				if (key == teluguSymbols || key == teluguSymbolsShift) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(teluguSymbols);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)")) {
				if (key == oriyaAltLetters || key == oriyaAltSymbols) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(oriyaAltLetters);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("ಕನ್ನಡ (Kannada)")) {
				if (key == kannadaAltLetters || key == kannadaAltSymbols) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = false;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(kannadaAltLetters);
				}
			} else if (FontStyleData.names[fontsStyleLanguageType].equals("中文 (Chinese)")) {
				if (key == chineseAltLetters || key == chineseAltSymbols) {
					FontStyleKeyboard previousKeyboard = returnKeyboard;
					if (previousKeyboard == null) {
						previousKeyboard = defaultKeyboard;
						lastKeyboard = previousKeyboard;
					}
					setKeyboard(previousKeyboard);
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					FontsStyleLatinKeyboardView.useAltLabelMode = false;
				} else {
					FontsStyleLatinKeyboardView.useAltLabelMode = true;
					FontsStyleLatinKeyboardView.useAltIconMode = true;
					returnKeyboard = (FontStyleKeyboard) key;
					setKeyboard(chineseAltLetters);
				}
			}
		} else if (primaryCode == -102) {
			// Opens the emoji popup
			LayoutInflater layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
			// A new popup is built on each press, with a layout listener on its root view and a
			// height from the fontsstyle_popup_window_height dimension.
			if (layoutInflater != null) {
				View view = new View(getBaseContext());
				fontsStylePopupWindow = new popup.FontPopupWindow(view, this);
				fontsStylePopupWindow.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new popup.PopupLayoutListener(fontsStylePopupWindow));
				fontsStylePopupWindow.setHeight((int) getResources().getDimension(R.dimen.fontsstyle_popup_window_height));
				// Shows the same background as the keyboard when the decoded bitmap exists,
				// falling back to the fontsstyle_bg_14 drawable when decoding gave null.
				if (KeyboardBg != null) {
					fontsStylePopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), KeyboardBg));
				} else {
					fontsStylePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontsstyle_bg_14));
				}
				// The popup is anchored at the bottom of the keyboard's root window with zero
				// offsets, and its three callbacks are attached only after it is shown.
				fontsStylePopupWindow.showAtLocation(fontsStyleSoftKeyboard.getRootView(), Gravity.BOTTOM, zero, zero);
				popup.FontPopupWindow fontsStylePopupWindow = this.fontsStylePopupWindow;
				fontsStylePopupWindow.itemCallback = new handlers.FontItemCallback(this, 12);
				fontsStylePopupWindow.actionCallback = new listener.PopupCallback(this);
				fontsStylePopupWindow.closeCallback = new listener.PopupCallback(this);
			}
		} else if (primaryCode == -101) {
			// Toggles the language bottom sheet
			bottomSheet.bringToFront();
			// Expanding scrolls the language list when the saved type is above 2, to type + 1, so
			// 5 scrolls to 6; any state other than collapsed collapses the sheet.
			if (fontsStyleBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
				int languageType = fontsStyleKeyboardSettings.getLanguageType();
				if (languageType > 2) {
					listLaguage.scrollToPosition(languageType + 1);
				}
				fontsStyleBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			} else {
				fontsStyleBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		} else {
			// Remaining codes become composing text, uppercased only while the input view is shown
			// and shifted, so 97 ('a') becomes 65 ('A'); a cursor position of 1 keeps the cursor
			// after the composing text.
			composing.appendCodePoint(isInputViewShown() && fontsStyleSoftKeyboard.isShifted() ? Character.toUpperCase(primaryCode) : primaryCode);
			getCurrentInputConnection().setComposingText(composing, 1);
		}
	}

	/**
	 * Commits multi-character key output: word gets the text so a later swipe right can delete it,
	 * pending composing is committed first to keep the order, and both commits sit in one batch
	 * edit. A null connection returns early without touching word.
	 */
	@Override
	public void onText(CharSequence text) {
		InputConnection ic = getCurrentInputConnection();
		if (ic == null) return;
		ic.beginBatchEdit();
		String textString = text.toString();
		word.append(textString);
		commitComposing(ic);
		this.getCurrentInputConnection().commitText(text, 1);
		ic.endBatchEdit();
		refreshShiftState(getCurrentInputEditorInfo());
	}

	/**
	 * A left swipe acts as one backspace, trimming composing or word or sending DEL.
	 */
	@Override
	public void swipeLeft() {
		handleBackspace();
	}

	/**
	 * A right swipe deletes the tracked word through deleteWord with a start of 0.
	 */
	@Override
	public void swipeRight() {
		deleteWord(zero);
	}

	/**
	 * A down swipe commits composing and hides the keyboard, as the cancel key does.
	 */
	@Override
	public void swipeDown() {
		commitComposing(getCurrentInputConnection());
		requestHideSelf(zero);
		FontsStyleLatinKeyboardView fontsStyleLatinKeyboardView = fontsStyleSoftKeyboard;
		fontsStyleLatinKeyboardView.closing();
	}

	@Override
	public void swipeUp() {
	}

	/**
	 * Sends a down and up event pair for the key code. Any exception, including a
	 * NullPointerException when there is no current connection, is caught and dropped, so the key
	 * is simply not sent.
	 */
	public void sendKeyCode(int keyCode) {
		try {
			getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
			getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		} catch (Exception e) {
		}
	}

	/**
	 * The caller must pass a non-null connection whenever composing is non-empty.
	 */
	public void commitComposing(InputConnection ic) {
		// With empty composing the connection is not touched at all.
		if (composing.length() > 0) {
			ic.commitText(composing, 1);
			composing.setLength(0);
		}
	}

	/**
	 * word and composing are trimmed independently. composing with 2 or more chars shortens the composing
	 * text ("ab" becomes "a"). With 1 char, committing "" removes the composing text. When composing is
	 * empty, a real DEL key is sent and the candidate strip is cleared.
	 */
	public void handleBackspace() {
		int length = composing.length();
		int charLength = word.length();
		// word loses its last character, so "abc" becomes "ab" and "a" becomes empty; an empty
		// word stays empty.
		if (charLength > 1) {
			word.delete(charLength - 1, charLength);
		} else if (charLength > 0) {
			word.setLength(0);
		}
		if (length > 1) {
			composing.delete(length - 1, length);
			getCurrentInputConnection().setComposingText(composing, 1);
		} else if (length > 0) {
			composing.setLength(0);
			getCurrentInputConnection().commitText("", zero);
		} else {
			// With nothing composing, a DEL event removes text before the cursor, and the
			// candidate strip is reset to the shared labels with no pressed item or touch point,
			// then hidden; the alphabet strip comes back only for English.
			sendKeyCode(KeyEvent.KEYCODE_DEL);
			FontStyleTabView candidates = fontsStyleCandidates;
			candidates.labels = FontStyleTabView.sharedItems;
			candidates.pressedIndex = -1;
			candidates.touchX = -1;
			candidates.invalidate();
			listAllFont.setVisibility(FontStyleData.names[fontsStyleLanguageType].equals("English") ? View.VISIBLE : View.GONE);
			fontsStyleCandidates.setVisibility(View.GONE);
		}
		// Shift is checked again after each delete, so deleting back to where the editor wants
		// capitals can turn shift on.
		refreshShiftState(getCurrentInputEditorInfo());
	}

	/**
	 * Sets shift from caps lock or the cursor caps mode, only while the view shows
	 * defaultKeyboard; other layouts and a null attribute or view leave shift alone. Whether to
	 * ask the connection depends on the current editor's inputType, while the attribute's
	 * inputType is the set of caps modes asked for; a non-zero answer, such as at a sentence start
	 * in a capitalising field, means uppercase.
	 */
	public void refreshShiftState(EditorInfo attribute) {
		if (attribute != null && fontsStyleSoftKeyboard != null) {
			if (defaultKeyboard == fontsStyleSoftKeyboard.getKeyboard()) {
				EditorInfo editorInfo = FontsStyleSoftKeyboard.this.getCurrentInputEditorInfo();
				editorInfo.imeOptions = editorInfo.imeOptions | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
				int caps = editorInfo.inputType != EditorInfo.TYPE_NULL && getCurrentInputConnection() != null ?
						getCurrentInputConnection().getCursorCapsMode(attribute.inputType) : zero;
				boolean uppercase = isCapsLock || caps != zero;
				fontsStyleSoftKeyboard.setShifted(uppercase);
				fontsStyleSoftKeyboard.updateShiftKeyState(lastKeyboard, uppercase);
				FontsStyleLatinKeyboardView.useAltIconMode = true;
			}
		}
	}

	/**
	 * Commits the candidate at index and clears the strip, as backspace clears it.
	 */
	public void selectCandidate(int index) {
		FontStyleTabView candidates = fontsStyleCandidates;
		// The index is checked only against the label count before the label is committed as text.
		if (candidates.labels != null && index < candidates.labels.size()) {
			getCurrentInputConnection().commitText((CharSequence) candidates.labels.get(index), 1);
		}
		candidates.labels = FontStyleTabView.sharedItems;
		candidates.pressedIndex = -1;
		candidates.invalidate();
	}

	/**
	 * Copies the chosen alphabet into the view's static key tables and redraws; because the tables
	 * are static, views built later keep this alphabet unless onCreateInputView finds an entry at
	 * the saved position.
	 */
	@Override
	public void onFontSelected(FontStyleProvider fontStyleProvider, int keyType) {
		FontsStyleLatinKeyboardView.keyTexts = fontStyleProvider.getLowercase();
		FontsStyleLatinKeyboardView.shiftKeyTexts = fontStyleProvider.getUppercase();
		fontsStyleSoftKeyboard.invalidateAllKeys();
	}

	/**
	 * pos indexes FontStyleData.names. A matched language is saved, the shown layout is kept in
	 * returnKeyboard, that language's letters are shown and the alphabet strip appears only for
	 * English. Both alt flags are cleared first and the sheet collapses in every case; a pos
	 * matching no name changes the field but not the saved setting.
	 */
	@Override
	public void onLanguageSelected(int pos) {
		languageAdapter.notifyDataSetChanged();
		fontsStyleLanguageType = pos;
		FontsStyleLatinKeyboardView.useAltIconMode = false;
		FontsStyleLatinKeyboardView.useAltLabelMode = false;
		if (FontStyleData.names[fontsStyleLanguageType].equals("English")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(englishLetters);
			listAllFont.setVisibility(View.VISIBLE);
			FontsStyleLatinKeyboardView.useAltIconMode = true;
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("हिन्दी (Hindi)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(hindiLetters);
			listAllFont.setVisibility(View.GONE);

		} else if (FontStyleData.names[fontsStyleLanguageType].equals("ગુજરાતી (Gujarati)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(gujaratiLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("ਪੰਜਾਬੀ (Punjabi)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(punjabiLetters);
			listAllFont.setVisibility(View.GONE);

		} else if (FontStyleData.names[fontsStyleLanguageType].equals("বাংলা (Bengali)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(bengaliLetters);
			listAllFont.setVisibility(View.GONE);

		} else if (FontStyleData.names[fontsStyleLanguageType].equals("தமிழ் (Tamil)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(tamilLetters);
			listAllFont.setVisibility(View.GONE);

		} else if (FontStyleData.names[fontsStyleLanguageType].equals("తెలుగు (Telugu)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(teluguLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("\u0b13\u0b21\u0b3c\u0b3f\u0b06 (Oriya)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(oriyaLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("ಕನ್ನಡ (Kannada)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(kannadaLetters);
			listAllFont.setVisibility(View.GONE);
		} else if (FontStyleData.names[fontsStyleLanguageType].equals("中文 (Chinese)")) {
			fontsStyleKeyboardSettings.setLanguageType(fontsStyleLanguageType);
			returnKeyboard = (FontStyleKeyboard) fontsStyleSoftKeyboard.getKeyboard();
			setKeyboard(chineseLetters);
			listAllFont.setVisibility(View.GONE);
			FontsStyleLatinKeyboardView.useAltIconMode = true;
		}
		fontsStyleBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
	}

	/**
	 * getClass() makes a null layout throw before the view is touched, and the keyboard view must
	 * already exist.
	 */
	public void setKeyboard(FontStyleKeyboard keyboard) {
		keyboard.getClass();
		fontsStyleSoftKeyboard.setKeyboard(keyboard);
	}
}
