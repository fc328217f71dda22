// Stand-in for the Firebase Tasks main-thread executor: posts to the main looper.
package taskimpl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
