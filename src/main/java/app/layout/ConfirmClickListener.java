package app.layout;

import android.view.View;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Negative-button handler; it casts the config to ConfirmConfig, so it must only be attached for
 * that type.
 */
public final class ConfirmClickListener extends i_2 implements l_2<View, Unit> {
    public final CoachDialog.DialogConfig config;

    public final CoachDialog dialog;

    public ConfirmClickListener(CoachDialog.DialogConfig config, CoachDialog dialog) {
        super(1);
        this.config = config;
        this.dialog = dialog;
    }

    // Runs the negative listener, or dismisses the dialog when there is none
    @Override
    public Unit k(View view) {
        l_2<? super CoachDialog, Unit> negListener = ((CoachDialog.ConfirmConfig) config).negativeListener;
        if (negListener != null) {
            negListener.k(dialog);
        } else {
            dialog.modal.dismiss();
        }
        return Unit.INSTANCE;
    }
}
