// Stand-in for the Google Play services lifecycle fragment: a fragment with no view whose onStop
// tells the callbacks kept on it.
package lifecyclefragment;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import taskimpl.TaskOnStopCallback;

public class SupportLifecycleFragmentImpl extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();
    // Read by the lookup; this stand-in never marks itself, it goes away with its activity.
    public boolean removing;
    public final Map<String, Object> callbacks = new HashMap<>();

    @Override
    public void onStop() {
        super.onStop();
        // Entries are cast to TaskOnStopCallback; Play services calls onStop on any kept
        // LifecycleCallback.
        for (Object callback : callbacks.values()) {
            ((TaskOnStopCallback) callback).onStop();
        }
    }
}
