package hooks;

/**
 * Stand-in for the hot-fix hook that views ask before running a method: no patch is installed
 * here, so no call is ever intercepted.
 */
public final class PatchHooks {
    private PatchHooks() {
    }

    public static boolean isIntercepted(Object[] args, Object target) {
        return false;
    }
}
