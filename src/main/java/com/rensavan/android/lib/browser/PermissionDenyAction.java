/*
 * Zero-argument action that reports a denial by calling the stored Boolean callback with FALSE and
 * returning Unit. Each invoke passes FALSE again, and nothing here prevents repeated calls.
 */
package com.rensavan.android.lib.browser;

import kotlin.Unit;

import functions.Action;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PermissionDenyAction extends Lambda implements Action {
    public final Function1<Boolean, Unit> callback;

    public PermissionDenyAction(Function1<? super Boolean, Unit> function1) {
        super(0);
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override // lk.Action
    public Object invoke() {
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
