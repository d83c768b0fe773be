/*
 * Singleton one-argument function that runs the Runnable it receives synchronously on the calling
 * thread and returns Unit, letting Runnable work be passed where a Function1 is expected.
 */
package com.quadenex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableInvoker extends Lambda implements Function1 {

    public static final RunnableInvoker INSTANCE = new RunnableInvoker();

    public RunnableInvoker() {

        super(1);

    }

    @Override // kotlin.jvm.functions.Function1

    public Object invoke(Object obj) {

        Runnable runnable = (Runnable) obj;

        // A non-Runnable fails the cast above first; a null passes the cast and is rejected here.
        Intrinsics.checkNotNullParameter(runnable, "it");

        runnable.run();

        return Unit.INSTANCE;

    }
}
