/*
 * Declares an empty Listener interface nested inside an otherwise empty Callbacks interface.
 */
package core2;

public interface Callbacks {
    public interface Listener {

    }
}
