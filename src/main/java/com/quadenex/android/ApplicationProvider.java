package com.quadenex.android;

import lk.a_2;
import app.coroutines.i_2;

public final class ApplicationProvider extends i_2 implements a_2 {
    public final BMoneyApplication application;

    public ApplicationProvider(BMoneyApplication application) {
        // Arity 0 provider returning the application it was built with.
        super(0);
        this.application = application;
    }

    @Override // lk.a_2
    public final Object invoke() {
        return this.application;
    }
}
