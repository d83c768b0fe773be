/*
 * Dialog cancel listener that cancels the stored JavaScript dialog result, so the page's waiting
 * alert or confirm call returns as dismissed. Both variants do the same thing.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsResult;

import kotlin.jvm.internal.Intrinsics;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final int variant;
    /**
     * The result must be non-null; onCancel checks it before calling cancel.
     */
    public final JsResult result;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                JsResult result = this.result;
                Intrinsics.checkNotNullParameter(result, "$result");
                result.cancel();
                return;
            default:
                JsResult result2 = this.result;
                Intrinsics.checkNotNullParameter(result2, "$result");
                result2.cancel();
                return;
        }
    }

    public JsResultCancelListener(JsResult result, int variant) {
        this.variant = variant;
        this.result = result;
    }
}
