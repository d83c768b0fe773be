/*
 * Empty final implementation of ListenerRegistry.Listener, whose interface declares no methods.
 */
package app.listener;

public final class DefaultListener implements ListenerRegistry.Listener {
}
