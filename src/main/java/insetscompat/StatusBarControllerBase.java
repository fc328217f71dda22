/*
 * Both setters do nothing by default, so calling one a subclass did not override leaves that bar
 * unchanged.
 */
package insetscompat;

/**
 * Sets the light appearance of the system bars. A controller overrides the bars it can change;
 * the others are left alone.
 */
public abstract class StatusBarControllerBase {
    public void setLightNavigationBar(boolean light) {
    }

    public void setLightStatusBar(boolean light) {
    }
}
