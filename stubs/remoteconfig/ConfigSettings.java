// Stand-in for the Firebase Remote Config settings builder: the copy constructor builds the
// settings.
package remoteconfig;

public class ConfigSettings {
    /**
     * Default 0; Firebase's is 12 hours.
     */
    public long minimumFetchIntervalInSeconds;

    public ConfigSettings() {
    }

    public ConfigSettings(ConfigSettings builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }
}
