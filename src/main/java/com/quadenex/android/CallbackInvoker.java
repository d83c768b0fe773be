/*
 * Singleton one-argument function that accepts a Function1, checks it is non-null and returns Unit
 * without ever calling it.
 */
package com.quadenex.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackInvoker extends Lambda implements Function1 {

    public static final CallbackInvoker INSTANCE = new CallbackInvoker();

    public CallbackInvoker() {

        super(1);

    }

    @Override // kotlin.jvm.functions.Function1

    public Object invoke(Object obj) {

        // The cast throws ClassCastException for a non-Function1 argument before the null check
        // runs.
        Intrinsics.checkNotNullParameter((Function1) obj, "it");

        return Unit.INSTANCE;

    }
}
