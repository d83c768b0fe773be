package install.referrer;

public final class ReferrerConstants {

    public static final int FLAGS_NONE;

    static {
        // Set in the static block, so FLAGS_NONE is not a compile-time constant inlined into
        // callers.
        FLAGS_NONE = 0;
        // Touches the class loader when the class is initialized.
        ReferrerConstants.class.getClassLoader();
    }
}
