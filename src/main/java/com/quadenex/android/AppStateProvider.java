/*
 * Reports whether the app was sent to the background by reading the wasBackgrounded flag of the
 * ScreenTrackingCallbacks obtained from the application's lifecycle handler.
 */
package com.quadenex.android;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.startup.ScreenTrackingCallbacks;

public final class AppStateProvider extends Lambda implements Function0 {

    public final BMoneyApplication application;

    @Override // kotlin.jvm.functions.Function0

    public Object invoke() {
        // The flag is read fresh on each call rather than cached, so callers see the state at call
        // time.
        return ((ScreenTrackingCallbacks) this.application.getLifeCycleHandler().get()).wasBackgrounded;
    }

    public AppStateProvider(BMoneyApplication application) {

        super(0);
        this.application = application;
    }
}
