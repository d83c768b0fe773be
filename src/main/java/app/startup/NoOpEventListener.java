/*
 * Implements the pinning-failure callback with an empty body, so a failed pin check triggers no
 * logging, retry or state change here.
 */
package app.startup;

import config.PinningFailureHandler;
import okhttp3.Interceptor;

/**
 * The app's pinning-failure handler (ConfigHolder.pinningFailureHandler): the failed request has
 * already failed, and nothing more is done.
 */
public final class NoOpEventListener implements PinningFailureHandler {
    @Override
    public void onPinningFailure(Interceptor.Chain chain) {
    }
}
