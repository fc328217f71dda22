package app.fonts.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

import base.BaseDialog;

import wangwei.flipfontstyle.stylishflipfont.developers.R;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleHomeActivity;

/**
 * Wraps either the home activity (kind 0, enabled) or a FragmentManager (kind 1, disabled). The listener
 * list may be changed while it is being iterated.
 */
public final class ActivityHost extends OnBackPressedCallback {
    public Object host;
    public int kind;
    public OnBackPressedDispatcher dispatcher;
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public ActivityHost(FontsStyleHomeActivity activity) {
        this(true);
        this.host = activity;
        this.kind = 0;
    }

    public ActivityHost(FragmentManager fragmentManager) {
        this(false);
        this.host = fragmentManager;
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

    /**
     * Back on the home screen asks before leaving: rate the app or exit.
     */
    @Override
    public final void handleOnBackPressed() {
        BaseDialog dialog = new BaseDialog((FontsStyleHomeActivity) this.host);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_rate).setOnClickListener(new RateExitClickListener(this, dialog, 0));
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new RateExitClickListener(this, dialog, 1));
        dialog.show();
    }
}
