/*
 * Wraps one private SharedPreferences file, and each instance opens its own editor on it. Values
 * written through any instance are visible to all the others once committed. Of the settings, only
 * the language index gets its own getter and setter; other callers, such as
 * ColorItemCallback.storeTheme, write through editor directly.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's settings store, shared by the settings screen, the setup screen, the keyboard
 * view and the input method service. Every instance reads and writes the same preferences file.
 */
public final class KeyboardSettings {
    /** The context, the preferences and their editor. */
    public final Context context;
    /**
     * Open for reads by any class holding the instance.
     */
    public final SharedPreferences preferences;
    /**
     * Created once per instance and reused for every write; a change is stored only when commit or
     * apply is called on it.
     */
    public final SharedPreferences.Editor editor;

    public KeyboardSettings(Context context) {
        this.context = context;
        // The fixed name and MODE_PRIVATE make every instance open the same file, private to this
        // app.
        this.preferences = context.getSharedPreferences("fontsStyleKeyboardSettings", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /** The keyboard language, an index into FontStyleData.names; 0 (English) when never stored. */
    public final int getLanguageType() {
        // When nothing has been stored, this returns 0, so a fresh install shows names[0],
        // English.
        return this.preferences.getInt("fontsStyleLanguageType", 0);
    }

    public final void setLanguageType(int languageType) {
        // commit is synchronous, so getLanguageType on any instance returns the new index as soon
        // as this returns.
        this.editor.putInt("fontsStyleLanguageType", languageType).commit();
    }
}
