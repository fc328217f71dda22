// Stand-in for the Firebase Remote Config settings task: the file read costs nothing, so no fetch
// interval is enforced and applying the settings changes nothing.
package remoteconfig;

public final class FetchTask implements Runnable {
    public FetchTask(RemoteConfig config, int mode, ConfigSettings settings) {
    }

    @Override
    public void run() {
    }
}
