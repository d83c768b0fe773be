package com.quadenex.android;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class CallbackInvoker extends i_2 implements l_2 {

    public static final CallbackInvoker INSTANCE = new CallbackInvoker();

    public CallbackInvoker() {

        super(1);

    }

    @Override // lk.l_2

    public Object k(Object obj) {

        // Only checks the callback for null; the callback itself is never invoked.
        f_2.k((l_2) obj, "it");

        return Unit.INSTANCE;

    }
}
