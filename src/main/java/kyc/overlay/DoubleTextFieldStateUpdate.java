/*
 * Update callback that DoubleTextFieldView.applyState passes to update: it casts the incoming
 * object to DoubleTextFieldState and binds its left and right sub-states to the matching text
 * fields, returning Unit.
 */
package kyc.overlay;

import kotlin.Unit;

public final class DoubleTextFieldStateUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DoubleTextFieldView view;

    public DoubleTextFieldStateUpdate(DoubleTextFieldView kycDoubleTextFieldMV) {
        super(1);
        this.view = kycDoubleTextFieldMV;
    }

    @Override
    public Object invoke(Object obj) {
        DoubleTextFieldView.DoubleTextFieldState doubleTextFieldState = (DoubleTextFieldView.DoubleTextFieldState) obj;
        // A null state throws here, before either field is bound.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubleTextFieldState, "$this$state");
        this.view.leftField.bindState(doubleTextFieldState.leftState);
        this.view.rightField.bindState(doubleTextFieldState.rightState);
        return Unit.INSTANCE;
    }
}
