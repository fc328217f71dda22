// Stand-in for the Firebase remote config update listener: told when a fetch brings new values.
package remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate();
}
