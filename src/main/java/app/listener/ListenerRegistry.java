/*
 * Holds one public, static, mutable Listener reference shared process-wide; Listener itself
 * declares no methods.
 */
package app.listener;

public class ListenerRegistry {

    /*
     * Listener
     */

    public interface Listener {
    }

    /*
     * Properties
     */

    public static Listener listener;
}
