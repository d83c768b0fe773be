package com.quadenex.android;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

public final class RunnableInvoker extends i_2 implements l_2 {

    public static final RunnableInvoker INSTANCE = new RunnableInvoker();

    public RunnableInvoker() {

        // Arity 1: the function takes exactly one argument.
        super(1);

    }

    @Override // lk.l_2

    public Object k(Object obj) {

        Runnable runnable = (Runnable) obj;

        // Fails fast on a null runnable before running it.
        f_2.k(runnable, "it");

        // Runs synchronously on the caller's thread.
        runnable.run();

        return Unit.INSTANCE;

    }
}
