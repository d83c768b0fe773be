/*
 * View click listener that forwards each click, with the clicked view, to a stored Kotlin
 * function. The variant number only chooses a switch branch. Every branch calls the same function,
 * and only variant 0 checks first that the function is non-null.
 */
package com.rensavan.android.lib.browser;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Any int is accepted. Values outside 0 to 4 fall to the default branch, which does the same
     * as the others.
     */
    public final int variant;
    public final Function1 listener;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Function1 tmp0 = this.listener;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(view);
                return;
            case 1:
                this.listener.invoke(view);
                return;
            case 2:
                this.listener.invoke(view);
                return;
            case 3:
                this.listener.invoke(view);
                return;
            case 4:
                this.listener.invoke(view);
                return;
            default:
                this.listener.invoke(view);
                return;
        }
    }

    public ClickDispatchListener(Function1 function1, int variant) {
        this.variant = variant;
        this.listener = function1;
    }
}
