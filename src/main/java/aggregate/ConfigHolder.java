package aggregate;

import config.BaseConfigurator;
import config.DataConfigurator;
import config.PinningFailureHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder {
    public static BaseConfigurator baseConfigurator;
    public static DataConfigurator dataConfigurator;
    public static PinningFailureHandler pinningFailureHandler;

    /**
     * Returns the configuration held by baseConfigurator. If it has not been assigned yet, this
     * throws an uninitialized-property exception instead of returning null.
     */
    public static final ClientConfig getConfig() {
        BaseConfigurator baseConfigurator = ConfigHolder.baseConfigurator;
        if (baseConfigurator != null) {
            return baseConfigurator.getConfig();
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseConfigurator");
        throw null;
    }
}
