/*
 * Negative-button click handler that CoachDialog creates only for a ConfirmConfig. It reads
 * negativeListener from that config at click time, so later changes to the config still apply. The
 * cast in invoke relies on CoachDialog creating it only in that branch.
 */
package app.layout;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CoachDialog.DialogConfig config;

    public final CoachDialog dialog;

    public ConfirmClickListener(CoachDialog.DialogConfig config, CoachDialog dialog) {
        super(1);
        this.config = config;
        this.dialog = dialog;
    }

    // Runs the negative listener, or dismisses the dialog when there is none
    @Override
    public Unit invoke(View view) {
        Function1<? super CoachDialog, Unit> negListener = ((CoachDialog.ConfirmConfig) config).negativeListener;
        if (negListener != null) {
            negListener.invoke(dialog);
        } else {
            dialog.modal.dismiss();
        }
        return Unit.INSTANCE;
    }
}
