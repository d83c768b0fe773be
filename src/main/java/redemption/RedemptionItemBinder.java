/*
 * Binds the bottom checkout button row: the button text, the total label, the net total, the
 * loading flag and two click handlers. The net total is the amount minus the service fee minus the
 * bank fee, all read from the view model's live state. For example, amount 1000000 with fee 5000
 * and bank fee 2500 shows 992500 formatted as rupiah.
 */
package redemption;

import app.checkout.view.ButtonCheckoutView;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import app.state.DataState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RedemptionItemBinder extends Lambda implements Function1 {

  public RedemptionItemBinder(RedemptionCheckoutFragment fragment, RedemptionState state) {
    super(1);
    this.fragment = fragment;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj1) {
    ButtonCheckoutView.ButtonState newItem2 = (ButtonCheckoutView.ButtonState) obj1;
    Intrinsics.checkNotNullParameter(newItem2, "$this$newItem");

    int res = R.string.redemptionScreen_button_redemption;
    String value = fragment.getString(res);
    newItem2.buttonText.set(value);

    final int i0 = R.string.redemptionScreen_label_total_redemption;
    final String str = fragment.getString(i0);
    newItem2.totalTitle.set(str);

    CurrencyFormatter formatter = CurrencyFormatter.instance;
    RedemptionActions viewModel = (RedemptionActions) fragment.getViewModel();
    RedemptionState current = viewModel.state;
    final String rupiah = formatter.formatRupiah(current.amount - current.fee - viewModel.getBankFee());
    newItem2.totalTitle2.set(rupiah);

    // The button shows loading while transactionDetail is Idle, which matches the condition that
    // disables the amount field.
    final boolean z = ((RedemptionState) ((RedemptionActions) fragment.getViewModel()).state).transactionDetail instanceof DataState.Idle;
    newItem2.loading.set(z);
    // onButtonClick tracks the sell event and runs full form validation. onClick opens the
    // checkout detail sheet using the state captured at bind time.
    TrackerClickHandler clickHandler = new TrackerClickHandler(fragment);
    newItem2.onButtonClick.set(clickHandler);
    newItem2.onClick = new SubmitRedemptionClickHandler(fragment, state);

    return Unit.INSTANCE;
  }

  public final RedemptionCheckoutFragment fragment;

  public final RedemptionState state;
}
