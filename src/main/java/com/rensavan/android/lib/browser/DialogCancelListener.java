/*
 * Dialog cancel listener whose constructor chooses what a cancel does: run an optional action,
 * cancel a JavaScript prompt result, or finish the activity held by a barcode-scanner
 * CaptureManager. Each constructor fixes variant and target together, and variant picks the branch
 * and the cast.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.journeyapps.barcodescanner.CaptureManager;

import functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int variant;
    /**
     * The type must match variant: Action for 0, JsPromptResult for 1, CaptureManager for any
     * other value.
     */
    public final Object target;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.variant) {
            case 0:
                Action action = (Action) this.target;
                // A null action makes the cancel a no-op.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 1:
                JsPromptResult result = (JsPromptResult) this.target;
                Intrinsics.checkNotNullParameter(result, "$result");
                // Cancelling releases the page's waiting prompt() call, which returns null.
                result.cancel();
                return;
            default:
                ((CaptureManager) this.target).activity.finish();
                return;
        }
    }

    public DialogCancelListener(CaptureManager captureManager) {
        this.variant = 2;
        this.target = captureManager;
    }

    public DialogCancelListener(JsPromptResult jsPromptResult) {
        this.variant = 1;
        this.target = jsPromptResult;
    }

    public DialogCancelListener(Action action) {
        this.variant = 0;
        this.target = action;
    }
}
