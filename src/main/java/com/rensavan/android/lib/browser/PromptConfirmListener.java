/*
 * Dialog button listener that confirms a JavaScript prompt with the text in the EditText. The text
 * is read at click time, not when the listener is built. The page's prompt() call returns that
 * string, so an empty field gives an empty string.
 */
package com.rensavan.android.lib.browser;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;
    public final EditText editText;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsPromptResult result = this.result;
        EditText editText = this.editText;
        // Both captured values must be non-null before the prompt is confirmed.
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(editText, "$editText");
        result.confirm(editText.getText().toString());
    }

    public PromptConfirmListener(JsPromptResult jsPromptResult, EditText editText) {
        this.result = jsPromptResult;
        this.editText = editText;
    }
}
