/*
 * Pushes a PaymentDetailState into the dialog's children. Single views get their state object
 * through setState, while the four optional rows go through patchIfVisible with a visibility flag
 * and a block that sets one link state. It keeps the dialog and the state given by bindState; row
 * states come from the invoke argument and flags from the kept state.
 */
package app.checkout.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateApplyBlock extends Lambda<Unit> implements Function1< PaymentDetailDialog.PaymentDetailState, Unit> {
          public StateApplyBlock(PaymentDetailDialog dialog, PaymentDetailDialog.PaymentDetailState state) {
               super(1);
               this.dialog = dialog;
               this.state = state;
          }

          public final PaymentDetailDialog dialog;
          public final PaymentDetailDialog.PaymentDetailState state;


          @Override
          public Unit invoke(PaymentDetailDialog.PaymentDetailState detail$) {
               Intrinsics.checkNotNullParameter(detail$,"$this$state");

               dialog.labelTotal.setState(detail$.labelTotalState);
               dialog.labelNominal.setState(detail$.labelNominalState);
               dialog.labelFee.setState(detail$.labelFeeState);
               // The payment-method-fee label and value share one flag and the voucher pair shares
               // another, so each pair is decided together.
               dialog.labelPaymentMethodFee.patchIfVisible(state.paymentMethodFeeVisible, new StartLinkConstraintBlock(detail$));
               dialog.labelVoucher.patchIfVisible(state.voucherVisible, new EndLinkConstraintBlock(detail$));
               dialog.titleTotal.setState(detail$.titleState);
               dialog.textNominal.setState(detail$.textNominalState);
               dialog.textFee.setState(detail$.textFeeState);
               dialog.textPaymentMethodFee.patchIfVisible(state.paymentMethodFeeVisible, new TopLinkConstraintBlock(detail$));
               dialog.textVoucher.patchIfVisible(state.voucherVisible, new BottomLinkConstraintBlock(detail$));

               dialog.iconMinor.setState(detail$.iconState);
               dialog.separatorLine.setState(detail$.separatorState);
               dialog.button.setState(detail$.buttonState);
               // onButtonClick goes to iconMinor; the button receives only buttonState.
               dialog.iconMinor.setOnClickListener2(detail$.onButtonClick);


               return Unit.INSTANCE;
          }

;

}
