// Stand-in for Firebase Remote Config: the "server" is the key=value file
// /remoteconfig/server.properties on the class path. A fetch reads it into the fetched values,
// activate makes them current, and getString reads the current ones. All work runs on the main
// looper.
package remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Executor;

import taskimpl.MainExecutors;
import taskimpl.TaskImpl;

public final class RemoteConfig {
    public final Executor executor = MainExecutors.MAIN_THREAD;
    private final List<ConfigUpdateListener> updateListeners = new ArrayList<>();
    private Properties fetched = new Properties();
    private Properties active = fetched;

    /**
     * Runs synchronously and returns nothing, while Firebase's activate returns a Task saying
     * whether new values were applied.
     */
    public void activate() {
        active = fetched;
    }

    /**
     * Firebase passes a ConfigUpdate from real-time updates; here onUpdate takes no argument and
     * is fetch-driven.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        updateListeners.add(listener);
    }

    public TaskImpl fetch() {
        return load(false);
    }

    public TaskImpl fetchAndActivate() {
        return load(true);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }

    private TaskImpl load(boolean activate) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            boolean read = readServer();
            if (read && activate) {
                activate();
            }
            task.complete(read);
        });
        return task;
    }

    // The update listeners are told before the task completes, and only when the values changed.
    private boolean readServer() {
        Properties server = new Properties();
        try (InputStream in = RemoteConfig.class.getResourceAsStream("/remoteconfig/server.properties")) {
            server.load(in);
        } catch (IOException e) {
            return false;
        }
        fetched = server;
        if (!fetched.equals(active)) {
            for (ConfigUpdateListener listener : new ArrayList<>(updateListeners)) {
                listener.onUpdate();
            }
        }
        return true;
    }
}
