/*
 * Static-only constants; current is a compile-time constant equal to DEFAULT, so both values can
 * serve as switch cases.
 */
package app.notification;

/**
 * The request code under which screens are started for a result; base/BaseFragment turns the
 * results of this code into NavigationEvents.
 */
public final class RequestCodes {
    public static final int DEFAULT = 8800;
    public static final int current = DEFAULT;

    private RequestCodes() {
    }
}
