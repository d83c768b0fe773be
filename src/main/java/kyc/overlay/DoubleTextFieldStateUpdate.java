package kyc.overlay;

import kotlin.Unit;

/**
 * Binds each field of a DoubleTextFieldView to its half of the state. Left and right are never
 * swapped.
 */
public final class DoubleTextFieldStateUpdate extends mk.i_2 implements lk.l_2 {
    public final DoubleTextFieldView view;

    public DoubleTextFieldStateUpdate(DoubleTextFieldView kycDoubleTextFieldMV) {
        super(1);
        this.view = kycDoubleTextFieldMV;
    }

    @Override
    public Object k(Object obj) {
        DoubleTextFieldView.DoubleTextFieldState doubleTextFieldState = (DoubleTextFieldView.DoubleTextFieldState) obj;
        rg.f_2.k(doubleTextFieldState, "$this$state");
        this.view.leftField.bindState(doubleTextFieldState.leftState);
        this.view.rightField.bindState(doubleTextFieldState.rightState);
        // Returns Unit because the update runs as a function whose result is ignored.
        return Unit.INSTANCE;
    }
}
