/*
 * Only stores the splash activity; ActivityTask creates one for each ad it shows and hands it to
 * the ad's close listener.
 */
package splashads;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleSplashActivity;

/**
 * Holds the splash screen while its app-open ad is showing, so the ad's close can come back to it.
 */
public final class SplashAdController {
    public final FontsStyleSplashActivity host;

    public SplashAdController(FontsStyleSplashActivity host) {
        this.host = host;
    }
}
