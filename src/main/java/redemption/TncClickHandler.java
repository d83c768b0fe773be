/*
 * Opens the product's terms-and-conditions sheet when its row is clicked, titled from the
 * subscription terms string and filled by ProductTncInitializer. Nothing happens unless
 * productInformation is a Success with non-null data; while loading or after a failure, the click
 * is ignored.
 */
package redemption;

import android.view.View;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import app.state.DataState;
import kotlin.jvm.functions.Function1;
import app.information.InformationComponent;
import app.information.InformationFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet;

public final class TncClickHandler extends Lambda implements Function1 {

  public TncClickHandler(RedemptionState state, RedemptionCheckoutFragment fragment) {
    super(1);
    this.state = state;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj1) {
    View f = (View) obj1;
    Intrinsics.checkNotNullParameter(f, "it");
    // This reads the state captured at bind time, so a click that comes after new data arrives but
    // before a rebind still sees the old value.
    DataState<BmoneyProductInformation> data = state.productInformation;
    DataState.Success success;
    if (data instanceof DataState.Success) {
      success = (DataState.Success) data;
    } else {
      success = null;
    }

    if (success != null) {
      BmoneyProductInformation information = (BmoneyProductInformation) success.data;
      if (information != null) {
        RedemptionCheckoutFragment fragment = this.fragment;
        int requestCode = RedemptionCheckoutFragment.REQUEST_CODE_RESPONSE_CHECKOUT;
        final String label = fragment.getString(R.string.title_tnc_subscription);
        // The same label becomes both the sheet's title and the label that the initializer writes
        // into the information state.
        InformationFragment transState = RedeemInfoFactory.createInfo(label, "getString(R.string.title_tnc_subscription)");
        ((InformationComponent) transState.getContent()).setInitializer(new ProductTncInitializer(label, information));
        Sheet.SheetHelpers.show(transState, fragment.requireActivity());
      }
    }
    return Unit.INSTANCE;
  }

  public final RedemptionState state;

  public final RedemptionCheckoutFragment fragment;
}
