/*
 * Re-checks the keyboard's shift state against the current editor once it runs, after the posted
 * deletes have been applied.
 */
package delayed;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/**
 * Runs after a word was deleted (mode 2, the only one), once the editor has taken the deletes:
 * shift follows the cursor's caps mode again. The word start is not needed for that.
 */
public final class DelayedTask implements Runnable {
    public final FontsStyleSoftKeyboard service;

    /**
     * startWord and mode are accepted but not stored.
     */
    public DelayedTask(int startWord, int mode, FontsStyleSoftKeyboard service) {
        this.service = service;
    }

    @Override
    public final void run() {
        // The editor info is read when the task runs, not when it is built, so shift follows
        // whichever editor is current at that moment.
        this.service.refreshShiftState(this.service.getCurrentInputEditorInfo());
    }
}
