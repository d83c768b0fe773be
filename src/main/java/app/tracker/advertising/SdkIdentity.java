package app.tracker.advertising;

/**
 * Holds cachedAdsId as a static field shared by the whole process.
 */
public final class SdkIdentity {
    public static String cachedAdsId;
    public static final SdkIdentity instance;

    static {
        instance = new SdkIdentity();
    }
}
