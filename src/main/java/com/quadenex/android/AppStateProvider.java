package com.quadenex.android;

import lk.a_2;
import app.coroutines.i_2;
import app.startup.ScreenTrackingCallbacks;

public final class AppStateProvider extends i_2 implements a_2 {

    public final BMoneyApplication application;

    @Override // lk.a_2

    public Object invoke() {
        // Reads the lifecycle handler's current state each call, so the result reflects the latest
        // background transition.
        return ((ScreenTrackingCallbacks) this.application.getLifeCycleHandler().get()).wasBackgrounded;
    }

    public AppStateProvider(BMoneyApplication application) {

        // Arity 0: reads state lazily on each invocation rather than at construction.
        super(0);
        this.application = application;
    }
}
