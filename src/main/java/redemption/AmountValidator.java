/*
 * Sets the amount field's error message on the shared state and then pushes the state through
 * updateState. The checks run in order: a zero or negative amount is empty, an amount below the
 * NAV value is under the minimum unless minWaived is set, and an amount at or below the current
 * value passes. Anything larger gets the exceed message.
 */
package redemption;

import androidx.fragment.app.Fragment;
import com.quadenex.android.R;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AmountValidator extends Lambda implements Function1 {

  public AmountValidator(RedemptionActions viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj1) {
    Fragment f = (RedemptionCheckoutFragment) obj1;
    String errorMessage;
    long amount;
    Intrinsics.checkNotNullParameter(f, "f");
    RedemptionState state = viewModel.state;
    amount = state.amount;
    if (amount <= 0) {
      errorMessage = f.getString(R.string.error_empty_text_field);
    } else if (amount < RedemptionActions.getNavValue(viewModel) && !viewModel.state.minWaived) {
      errorMessage = f.getString(R.string.error_field_min_redemption,
          CurrencyFormatter.instance.formatRupiahDecimal(RedemptionActions.getNavValue(viewModel), 0));
    } else if (viewModel.state.amount <= RedemptionActions.getCurrentValue(viewModel)) {
      errorMessage = null;
    } else {
      errorMessage = f.getString(R.string.error_field_exceed_unit);
    }
    state.errorMessage = errorMessage;
    RedemptionActions.updateState(viewModel, viewModel.state);
    return Unit.INSTANCE;
  }

  public final RedemptionActions viewModel;
}
