/*
 * Handles two unrelated events with one object, casting owner to whatever each event needs. On a
 * completed config fetch, owner is taken as the application. On a tapped colour row, owner is
 * taken as the keyboard-setup screen. Calling a method with the other kind of owner throws
 * ClassCastException. storeTheme is also used by FontItemCallback, so the colour and style lists
 * write the same keys.
 */
package callbacks;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import adapter.FontListAdapter;
import models.FontStyleItem;
import remoteconfig.RemoteConfig;
import taskimpl.OnCompleteListener;
import taskimpl.TaskImpl;
import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

/**
 * Mode 9: the application's config fetch completed. Mode 14: a colour theme was tapped on the
 * keyboard-setup screen.
 */
public final class ColorItemCallback implements OnCompleteListener, FontListAdapter.OnItemClickListener {
    /**
     * Typed as Object because its real type depends on which of the two interfaces is in use.
     */
    public final Object owner;

    /**
     * mode is not stored; which method gets called decides the behaviour.
     */
    public ColorItemCallback(Object owner, int mode) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(TaskImpl task) {
        // On failure nothing is written, so the three ad ids keep whatever values they already
        // had.
        if (task.isSuccessful()) {
            // Reads from the application's own RemoteConfig, which is the same config object that
            // ran the fetch being reported here.
            RemoteConfig config = ((FlipFontApplication) this.owner).remoteConfig;
            FlipFontApplication.bannerAdUnitId = config.getString("bannerAdUnitId");
            FlipFontApplication.interstitialAdUnitId = config.getString("interstitialAdUnitId");
            FlipFontApplication.nativeAdUnitId = config.getString("nativeAdUnitId");
        }
    }

    @Override
    public final void onItemClick(int position) {
        FontsStyleStylishKeyboardActivity activity = (FontsStyleStylishKeyboardActivity) this.owner;
        // The position indexes colorAdapter's list, whose entries must be FontStyleItem or the
        // cast throws.
        storeTheme(activity, (FontStyleItem) activity.colorAdapter.items.get(position));
    }

    /**
     * Stores the theme under the keys the keyboard reads, then tells a running keyboard to repaint.
     */
    public static void storeTheme(FontsStyleStylishKeyboardActivity activity, FontStyleItem item) {
        // commit writes synchronously, so all ten values are stored before the broadcast below
        // goes out; the key names must match the ones the keyboard reads.
        activity.keyboardSettings.editor
                .putInt("fontsStyleKeyboardBgDefault", item.keyboardBg)
                .putInt("fontsStyleKeyBgCode", item.keyBg)
                .putInt("fontsStyleKeyBgPressCode", item.keyBgPress)
                .putInt("fontsStyleKeyBgPopupCode", item.keyBgPopup)
                .putInt("fontsStyleKeyBgModeCode", item.keyBgMode)
                .putInt("fontsStyleKeyBgModePressCode", item.keyBgModePress)
                .putInt("fontsStyleKeyBgSpaceCode", item.keyBgSpace)
                .putInt("fontsStyleKeyBgSpacePressCode", item.keyBgSpacePress)
                .putInt("fontsStyleKeyTextColor", item.textColor)
                .putInt("fontsStyleKeyTextColorPress", item.textColorPress)
                .commit();
        // A local broadcast reaches only receivers registered in this app's process, through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("Change_Keyboard_Theme"));
    }
}
