package popup;

/** Told when the keyboard under the emoji popup has closed. */
public interface KeyboardCloseListener {
    void onKeyboardClose();
}
