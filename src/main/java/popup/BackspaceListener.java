/*
 * Implemented by PopupCallback, which forwards to the keyboard service's delete handling.
 */
package popup;

/** Told when the emoji popup's backspace button is pressed. */
public interface BackspaceListener {
    void onBackspace();
}
