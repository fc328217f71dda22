// Stand-in for the Firebase Remote Config settings task: mode 0 (the only one used) applies the
// settings.
package remoteconfig;

import com.google.android.gms.internal.ads.S_2;

public final class FetchTask implements Runnable {
    public final RemoteConfig config;
    public final int mode;
    public final S_2 settings;

    public FetchTask(RemoteConfig config, int mode, S_2 settings) {
        this.config = config;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public void run() {
        config.settings = settings;
    }
}
