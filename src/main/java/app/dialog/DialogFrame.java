/*
 * Gives ModalDialog a name in this package, passing its three arguments through unchanged.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import modal.ModalDialog;

/**
 * The dialog root under the name CustomDialog reads it by.
 */
public class DialogFrame extends ModalDialog {
    public DialogFrame(Context context, Dialog dialog, DialogContent content) {
        super(context, dialog, content);
    }
}
