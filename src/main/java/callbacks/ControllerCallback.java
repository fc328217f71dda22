package callbacks;

/**
 * Handed to the bar controllers by their creator; the controllers take it and keep nothing of it.
 */
public final class ControllerCallback {
}
