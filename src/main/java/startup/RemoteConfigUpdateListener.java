/*
 * Calls activate on the remoteConfig of the owner that mode selects. Mode 0 casts owner to the
 * application and every other mode to the splash screen, so an owner of the wrong type throws
 * ClassCastException when an update arrives.
 */
package startup;

import remoteconfig.ConfigUpdateListener;

import wangwei.flipfontstyle.stylishflipfont.developers.FlipFontApplication;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSplashActivity;

/**
 * Activates a config update as soon as it arrives. Mode 0 is owned by the application, 1 by the
 * splash screen.
 */
public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    public final int mode;
    public final Object owner;

    public RemoteConfigUpdateListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onUpdate() {
        if (this.mode == 0) {
            ((FlipFontApplication) this.owner).remoteConfig.activate();
        } else {
            ((FontsStyleSplashActivity) this.owner).remoteConfig.activate();
        }
    }
}
