// Stand-in for the Firebase Tasks lifecycle callback: when the activity's fragment stops, the
// listeners added here are dropped so they are not told.
package taskimpl;

import java.util.ArrayList;
import java.util.List;

import lifecyclefragment.SupportLifecycleFragmentImpl;

public final class TaskOnStopCallback {
    private final List<CompleteListenerWrapper> listeners = new ArrayList<>();

    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {
        // A repeated key replaces the kept callback; Play services throws IllegalArgumentException
        // instead.
        fragment.callbacks.put("TaskOnStopCallback", this);
    }

    public void addListener(CompleteListenerWrapper wrapper) {
        listeners.add(wrapper);
    }

    public void onStop() {
        for (CompleteListenerWrapper wrapper : listeners) {
            wrapper.drop();
        }
        listeners.clear();
    }
}
