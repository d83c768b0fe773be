/*
 * Handles each edit of the redemption amount field, unless the list is in the middle of a layout
 * pass. It parses the typed text into the shared state's amount and copies in the service fee. It
 * then recomputes the unit rate from the portfolio NAV and marks whether the entry equals the unit
 * value. Finally it queues AmountValidator on the fragment to set the field's error. The state
 * object is changed in place through the view model, so AmountRowBinder and RedemptionItemBinder
 * read the new amount on their next bind.
 */
package redemption;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyMutualFundPortfolioDetail;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductNav;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.Component;

public final class AmountInputListener extends Lambda implements Function2 {

  public AmountInputListener(RedemptionCheckoutFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    Component component = (Component) obj1;
    String value = (String) obj2;
    Intrinsics.checkNotNullParameter(component, "$noName_0");
    Intrinsics.checkNotNullParameter(value, "value");
    View view = fragment.getView();
    // While the RecyclerView is computing layout, the edit is dropped and nothing is recorded, so
    // state changes never start from inside a layout pass.
    if (!((RecyclerView) (view == null ? null : view.findViewById(R.id.recyclerView))).isComputingLayout()) {
      RedemptionActions viewModel = (RedemptionActions) fragment.getViewModel();

      final String amount = value;
      // Any text that is not a whole number parses to null and is stored as 0, including an empty
      // field or a value beyond Long range. For example, "250000" gives 250000 and "" gives 0.
      final Long parsed = StringsKt.toLongOrNull(amount);

      long n;
      if (parsed == null) {
        n = 0L;
      } else {
        n = parsed;
      }
      RedemptionState state = viewModel.state;
      state.amount = n;
      state.fee = viewModel.getServiceFee();
      RedemptionState rateState = viewModel.state;
      double amountValue = n;
      BmoneyMutualFundPortfolioDetail detail = viewModel.getPortfolioDetail();
      // The NAV falls back to 1.0 when the portfolio detail, product or NAV is missing, and the
      // rate then equals the amount. For example, amount 100000 with NAV 2000.0 gives rate 50.0.
      double navValue = 1.0;
      if (detail != null) {
        BmoneyProduct product = detail.getProduct();
        if (product != null) {
          BmoneyProductNav nav = product.getNav();
          if (nav != null) {
            navValue = nav.getValue();
          }
        }
      }
      rateState.rate = amountValue / navValue;
      RedemptionState waivedState = viewModel.state;
      // minWaived holds only on an exact match with getUnitValue(). In that case refreshAmounts()
      // runs before validation, and the minimum-redemption check in AmountValidator is skipped.
      waivedState.minWaived = waivedState.amount == viewModel.getUnitValue();
      if (viewModel.state.minWaived) {
        viewModel.refreshAmounts();
      }
      viewModel.runOnFragment(new AmountValidator(viewModel));
    }
    return Unit.INSTANCE;
  }

  public final RedemptionCheckoutFragment fragment;
}
