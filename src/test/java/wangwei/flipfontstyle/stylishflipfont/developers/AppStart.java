/*
 * Follows the app's own start-up chain in Robolectric. It resolves the package's launch intent,
 * builds and sets up that activity, and lets the main looper run five simulated seconds. It then
 * saves the decor view as a PNG named after the activity class. When the activity finishes itself,
 * the intent it started becomes the next one to run. The walk stops once an activity stays open or
 * starts nothing; write is shared with ImeStart.
 */
package wangwei.flipfontstyle.stylishflipfont.developers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would: Robolectric creates the application named in the manifest,
 * the launcher activity starts, the main looper runs while a user waits, and each screen the app
 * shows by itself is written to target/screens/. Run with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A null launch intent, from a package without a launcher activity, skips the loop and
        // saves nothing.
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Five simulated seconds let delayed starts and finishes fire before the screen is
            // captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            write(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            // An activity that stays open ends the walk even if it started another, since only a
            // finishing one hands on its next intent.
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }

    /** Draws a view as it is laid out into target/screens/NAME.png. */
    public static void write(View view, String name) throws Exception {
        // The bitmap takes the view's laid-out size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory; mkdirs creates target/screens on first
        // use, and a file of the same name is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
