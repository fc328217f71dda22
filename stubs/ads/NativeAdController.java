// Stand-in for the Google Mobile Ads SDK's base ad view: a FrameLayout with the lifecycle hooks.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdController extends FrameLayout {
    public NativeAdController(Context context) {
        super(context);
    }

    // The placeholder has no refresh or network work to stop or restart.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
