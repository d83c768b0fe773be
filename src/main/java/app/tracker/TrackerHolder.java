package app.tracker;

public final class TrackerHolder {
    public static TrackingConfig tracker;
}
