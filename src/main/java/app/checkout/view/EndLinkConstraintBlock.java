/*
 * Callback passed with voucherVisible to labelVoucher.patchIfVisible in StateApplyBlock; when run,
 * it sets the captured state's endLinkState on the component it receives.
 */
package app.checkout.view;

import app.ui.StatefulComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndLinkConstraintBlock extends Lambda<Unit> implements Function1< StatefulComponent, Unit> {

    public EndLinkConstraintBlock(PaymentDetailDialog.PaymentDetailState state) {
         super(1);
         this.state = state;
    }


    public final PaymentDetailDialog.PaymentDetailState state;

    @Override
    public Unit invoke(StatefulComponent statefulComponent) {
         // A null component throws before setState is reached; endLinkState is final, so each run
         // applies the same object.
         Intrinsics.checkNotNullParameter(statefulComponent, "it");
         statefulComponent.setState(state.endLinkState);
         return Unit.INSTANCE;
    }

};
