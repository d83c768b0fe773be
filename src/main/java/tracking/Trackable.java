package tracking;

/**
 * Marks a state that the analytics tracker can read a screen from.
 */
public interface Trackable {
}
