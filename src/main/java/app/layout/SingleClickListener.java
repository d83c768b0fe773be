package app.layout;

import android.view.View;

import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Positive-button handler for single-button dialogs; it casts the config to SingleButtonConfig, so
 * it must only get that type.
 */
public final class SingleClickListener extends i_2 implements l_2<View, Unit> {
    public final CoachDialog.DialogConfig config;
    public final CoachDialog dialog;

    public SingleClickListener(CoachDialog.DialogConfig config, CoachDialog dialog) {
        super(1);
        this.config = config;
        this.dialog = dialog;
    }

    // Runs the positive listener, or dismisses the dialog when there is none
    @Override
    public Unit k(View it) {
        l_2<? super CoachDialog, Unit> posListener = ((CoachDialog.SingleButtonConfig) config).positiveListener;
        if (posListener != null) {
            posListener.k(dialog);
        } else {
            dialog.modal.dismiss();
        }
        return Unit.INSTANCE;
    }
}
