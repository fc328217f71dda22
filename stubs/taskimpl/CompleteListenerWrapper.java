// Stand-in for the Firebase Tasks listener entry: delivers onComplete through its executor unless
// the listener was dropped first.
package taskimpl;

import java.util.concurrent.Executor;

public final class CompleteListenerWrapper {
    private final Executor executor;
    private OnCompleteListener listener;

    public CompleteListenerWrapper(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(TaskImpl task) {
        executor.execute(() -> {
            if (listener != null) {
                listener.onComplete(task);
            }
        });
    }

    void drop() {
        listener = null;
    }
}
