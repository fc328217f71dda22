// Stand-in for the Firebase Remote Config settings task: mode 0 (the only one used) applies the
// settings.
package remoteconfig;

public final class FetchTask implements Runnable {
    public final RemoteConfig config;
    public final int mode;
    public final ConfigSettings settings;

    public FetchTask(RemoteConfig config, int mode, ConfigSettings settings) {
        this.config = config;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public void run() {
        config.settings = settings;
    }
}
