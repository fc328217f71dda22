// Stand-in for the Firebase Tasks helper that runs work on an executor.
package tasks;

import java.util.concurrent.Executor;

public final class TaskUtils {
    public static void execute(Executor executor, Runnable runnable) {
        executor.execute(runnable);
    }
}
