/*
 * Static helpers that each wrap one framework call: receiver registration with an explicit export
 * flag, a fixed Instant, and resetting color space fields of BitmapFactory.Options.
 */
package app.fonts.ui;

import receivers.InputMethodChangeReceiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

import java.time.Instant;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi.FontsStyleStylishKeyboardActivity;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing and returns the current sticky broadcast matching the
        // filter.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Instant epochMinusOneMilli() {
        // A negative millisecond count gives the Instant one millisecond before the Unix epoch.
        return Instant.ofEpochMilli(-1L);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // Null drops any color space reported by an earlier decode into these options.
        options.outColorSpace = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // With null, the decoder chooses the color space itself.
        options.inPreferredColorSpace = null;
    }

    public static void registerKeyboardReceiver(FontsStyleStylishKeyboardActivity fontsStyleStylishKeyboardActivity, InputMethodChangeReceiver inputMethodChangeReceiver, IntentFilter intentFilter) {
        // Broadcasts from other apps also reach this receiver.
        fontsStyleStylishKeyboardActivity.registerReceiver(inputMethodChangeReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
