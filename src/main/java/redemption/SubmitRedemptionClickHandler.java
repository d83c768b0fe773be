/*
 * On click, opens the checkout detail sheet for the redemption, writing into its controller state
 * before showing it. The amount and service fee come from the state captured at bind time. The
 * bank fee is read from the view model at click time. The amount is stored as balance, the service
 * fee as reserved and the bank fee as fee.
 */
package redemption;

import android.view.View;
import app.redemption.CheckoutDetailRedemptionSheetFragment;
import app.redemption.RedemptionController;
import app.redemption.RedemptionValues;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet;

public final class SubmitRedemptionClickHandler extends Lambda implements Function1 {

  public SubmitRedemptionClickHandler(RedemptionCheckoutFragment fragment, RedemptionState state) {
    super(1);
    this.fragment = fragment;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj1) {
    View it = (View) obj1;
    Intrinsics.checkNotNullParameter(it, "it");
    RedemptionCheckoutFragment fragment = this.fragment;
    RedemptionState state = this.state;
    int requestCode = RedemptionCheckoutFragment.REQUEST_CODE_RESPONSE_CHECKOUT;
    long value = ((RedemptionActions) fragment.getViewModel()).getBankFee();
    CheckoutDetailRedemptionSheetFragment fragment2 = new CheckoutDetailRedemptionSheetFragment();
    RedemptionController controller = (RedemptionController) fragment2.getPresenter();
    long amount = state.amount;
    long fee = state.fee;
    // The new sheet's presenter state is written directly, so every value is set before show() is
    // called.
    RedemptionValues redemptionData = (RedemptionValues) controller.state;
    redemptionData.balance = amount;
    redemptionData.reserved = fee;
    redemptionData.fee = value;
    Sheet.SheetHelpers.show(fragment2, fragment.requireActivity());

    return Unit.INSTANCE;
  }

  public final RedemptionCheckoutFragment fragment;

  public final RedemptionState state;
}
