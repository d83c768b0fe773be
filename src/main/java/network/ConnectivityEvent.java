/*
 * Carries one immutable flag, which subscribers read to tell a reachable network from an
 * unreachable one.
 */
package network;

/**
 * Posted on the event bus when a call finds the network reachable or not.
 */
public final class ConnectivityEvent {
    public final boolean connected;

    public ConnectivityEvent(boolean connected) {
        this.connected = connected;
    }
}
