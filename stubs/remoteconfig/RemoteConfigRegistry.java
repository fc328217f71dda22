// Stand-in for the Firebase remote config component: the app's one RemoteConfig.
package remoteconfig;

public final class RemoteConfigRegistry {
    private final RemoteConfig remoteConfig = new RemoteConfig();

    public RemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
