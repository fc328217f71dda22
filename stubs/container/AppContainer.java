// Stand-in for the Firebase app's component container: holds the remote config registry.
package container;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigRegistry;

public final class AppContainer {
    private static AppContainer instance;

    public final Map<Class<?>, Object> components = new HashMap<>();

    public static void create() {
        if (instance == null) {
            instance = new AppContainer();
        }
    }

    public static AppContainer getInstance() {
        return instance;
    }

    // The components are made on first use.
    public void ensureInitialized() {
        if (components.isEmpty()) {
            components.put(RemoteConfigRegistry.class, new RemoteConfigRegistry());
        }
    }
}
