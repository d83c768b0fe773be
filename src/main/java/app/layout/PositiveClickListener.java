/*
 * Handles the positive button of a confirm dialog. It holds the dialog's config and the dialog
 * itself. On click it hands the dialog to the config's positive listener, or closes the dialog's
 * modal when no listener is set.
 */
package app.layout;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Positive-button handler for confirm dialogs; it casts the config to ConfirmConfig, so it must
 * only get that type.
 */
public final class PositiveClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CoachDialog.DialogConfig config;
    public final CoachDialog dialog;

    public PositiveClickListener(CoachDialog.DialogConfig config, CoachDialog dialog) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, matching
        // Function1.
        super(1);
        this.config = config;
        this.dialog = dialog;
    }

    // Runs the positive listener, or dismisses the dialog when there is none
    @Override
    public Unit invoke(View it) {
        Function1<? super CoachDialog, Unit> posListener = ((CoachDialog.ConfirmConfig) config).positiveListener;
        if (posListener != null) {
            posListener.invoke(dialog);
        } else {
            dialog.modal.dismiss();
        }
        return Unit.INSTANCE;
    }
}
