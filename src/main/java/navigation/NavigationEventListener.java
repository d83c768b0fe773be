package navigation;

/**
 * Marks a screen that takes NavigationEvents, the results that come back to it.
 */
public interface NavigationEventListener {
}
