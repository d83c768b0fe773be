/*
 * Holds the process-wide configurators that ApiUrls and RequestHeaderInterceptor read through
 * static access. baseConfigurator must be assigned first; until then getConfig throws
 * UninitializedPropertyAccessException. Each call asks the configurator anew, so replaced settings
 * take effect on the next read.
 */
package aggregate;

import config.BaseConfigurator;
import config.DataConfigurator;
import config.PinningFailureHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHolder {
    public static BaseConfigurator baseConfigurator;
    public static DataConfigurator dataConfigurator;
    /**
     * Optional: when null, a certificate pinning failure in RequestHeaderInterceptor is only
     * logged.
     */
    public static PinningFailureHandler pinningFailureHandler;

    /**
     * The API host: production unless the client settings name a developer host.
     */
    public static BaseConfigurator getBaseConfigurator() {
        return baseConfigurator;
    }

    public static HostConfig hostConfig() {
        ClientConfig config = getConfig();
        boolean production = config.devHost == null || config.devHost.isEmpty();
        return new HostConfig(production, config.devScheme, config.devHost, config.devPort);
    }

    public static final ClientConfig getConfig() {
        BaseConfigurator baseConfigurator = ConfigHolder.baseConfigurator;
        if (baseConfigurator != null) {
            return baseConfigurator.getConfig();
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseConfigurator");
        throw null;
    }
}
