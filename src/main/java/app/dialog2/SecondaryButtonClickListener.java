/*
 * Click handler for the dialog's secondary button. It calls the config's secondaryAction with the
 * dialog, or dismisses the dialog's frame when no action is set. The clicked view must not be
 * null, and the config must be a DialogConfig.
 */
package app.dialog2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecondaryButtonClickListener extends Lambda implements Function1 {
    public final CustomDialog.BaseConfig config;
    public final CustomDialog dialog;

    public SecondaryButtonClickListener(CustomDialog.BaseConfig baseConfig, CustomDialog customDialog) {
        super(1);
        this.config = baseConfig;
        this.dialog = customDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String message = "$noName_0";
        Intrinsics.checkNotNullParameter((View) obj, message);
        Function1 secondaryAction = ((CustomDialog.DialogConfig) this.config).secondaryAction;
        // secondaryAction stays null only when none was configured, which decides the dismiss
        // below. After a configured action runs, the dialog is not dismissed here.
        if (secondaryAction == null) {
            secondaryAction = null;
        } else {
            secondaryAction.invoke(this.dialog);
        }
        // Without an action the button just closes the dialog
        if (secondaryAction == null) {
            this.dialog.frame.dismiss();
        }
        return Unit.INSTANCE;
    }
}
