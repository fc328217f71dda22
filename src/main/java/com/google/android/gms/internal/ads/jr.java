package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's settings store, shared by the settings screen, the setup screen, the keyboard
 * view and the input method service. Every instance reads and writes the same preferences file.
 */
public final class jr {
    /** The context, the preferences and their editor. */
    public final Object l;
    public final Object m;
    public final Object n;

    public jr(Context context) {
        this.l = context;
        SharedPreferences preferences = context.getSharedPreferences("fontsStyleKeyboardSettings", Context.MODE_PRIVATE);
        this.m = preferences;
        this.n = preferences.edit();
    }

    /** The keyboard language, an index into FontStyleData.names; 0 (English) when never stored. */
    public final int h() {
        return ((SharedPreferences) this.m).getInt("fontsStyleLanguageType", 0);
    }

    public final void i(int languageType) {
        ((SharedPreferences.Editor) this.n).putInt("fontsStyleLanguageType", languageType).commit();
    }
}
