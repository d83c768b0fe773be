/*
 * Zero-argument Action that returns the shared instance from BrazeManager's companion each time it
 * is invoked; one stateless INSTANCE serves every caller.
 */
package app.registration;

import functions.Action;
import kotlin.jvm.internal.Lambda;
import app.analytics.BrazeManager;

public final class ApiClientProvider extends Lambda implements Action {
    public static final ApiClientProvider INSTANCE = new ApiClientProvider();

    public ApiClientProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BrazeManager.Companion.getInstance();
    }
}
