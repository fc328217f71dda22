/*
 * Callback the adapter calls with a tapped row's position.
 */
package adapter;

/**
 * Told when a language is chosen in the keyboard's language sheet.
 */
public interface LanguageTabListener {
    void onLanguageSelected(int pos);
}
