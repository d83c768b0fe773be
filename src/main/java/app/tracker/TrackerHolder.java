/*
 * Static holders for the active tracking configuration and a user agent string; both are null
 * until assigned.
 */
package app.tracker;

public final class TrackerHolder {
    public static TrackingConfig tracker;
    /** The user agent the tracker's requests carry, set at start from the app info. */
    public static String userAgentSource;
}
