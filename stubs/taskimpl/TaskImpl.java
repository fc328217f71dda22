// Stand-in for a Firebase Task: queued listeners are told once it completes, each one time.
package taskimpl;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskImpl {
    public final Queue<CompleteListenerWrapper> listenerQueue = new ArrayDeque<>();
    private boolean complete;
    private boolean successful;

    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        listenerQueue.add(new CompleteListenerWrapper(MainExecutors.MAIN_THREAD, listener));
        notifyListeners();
        return this;
    }

    public void notifyListeners() {
        if (!complete) {
            return;
        }
        CompleteListenerWrapper wrapper;
        while ((wrapper = listenerQueue.poll()) != null) {
            wrapper.deliver(this);
        }
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * A second call just overwrites the outcome, whereas a Firebase Task throws when completed
     * twice.
     */
    public void complete(boolean successful) {
        this.successful = successful;
        complete = true;
        notifyListeners();
    }
}
