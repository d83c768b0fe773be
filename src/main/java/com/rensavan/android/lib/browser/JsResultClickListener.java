/*
 * Dialog button listener for a JavaScript alert or confirm result. Variants 0 and 1 confirm it,
 * and any other variant cancels it. For example, a positive button built with 0 and a negative
 * button built with 2 make the page's confirm() return true or false.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final JsResult result;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every branch checks that the result is non-null before answering it.
        switch (this.variant) {
            case 0:
                JsResult result = this.result;
                Intrinsics.checkNotNullParameter(result, "$result");
                result.confirm();
                return;
            case 1:
                JsResult result2 = this.result;
                Intrinsics.checkNotNullParameter(result2, "$result");
                result2.confirm();
                return;
            default:
                JsResult result3 = this.result;
                Intrinsics.checkNotNullParameter(result3, "$result");
                result3.cancel();
                return;
        }
    }

    public JsResultClickListener(JsResult result, int variant) {
        this.variant = variant;
        this.result = result;
    }
}
