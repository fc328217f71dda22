package app.fonts.ui;

import androidx.activity.t_2;
import androidx.fragment.app.E_2;

import java.util.concurrent.CopyOnWriteArrayList;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;

/**
 * Wraps either the home activity (kind 0, enabled) or a fragment (kind 1, disabled). The listener
 * list may be changed while it is being iterated.
 */
public final class ActivityHost {
    public Object host;
    public int kind;
    public t_2 dispatcher;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public ActivityHost(FontsStyleHomeActivity activity) {
        this(true);
        this.host = activity;
        this.kind = 0;
    }

    public ActivityHost(E_2 fragment) {
        this(false);
        this.host = fragment;
        this.kind = 1;
    }

    /**
     * Only this constructor creates the listener list. The other two chain into it, and here host
     * and kind stay unset.
     */
    public ActivityHost(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }
}
