/*
 * A one-method callback that receives the OkHttp interceptor chain of the request whose pinning
 * failed.
 */
package config;

import okhttp3.Interceptor;

/**
 * Told when a request failed its certificate pinning (ConfigHolder.pinningFailureHandler).
 */
public interface PinningFailureHandler {
    void onPinningFailure(Interceptor.Chain chain);
}
