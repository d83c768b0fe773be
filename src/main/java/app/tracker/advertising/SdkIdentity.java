package app.tracker.advertising;

/**
 * Holds cachedAdsId as a static field shared by the whole process.
 */
public final class SdkIdentity {
    public static String cachedAdsId;
    /** The tracker's install id (td_uuid), set once from its preferences. */
    public static String uuid;
    public static final SdkIdentity instance;

    static {
        instance = new SdkIdentity();
    }
}
