/*
 * Opens the account privacy policy URL when its row is clicked, through the screen provider's
 * navigation and the fragment's context. Nothing happens unless privacyPolicies is a Success with
 * non-null data that also has a non-null URL.
 */
package redemption;

import android.view.View;
import com.quadenex.android.lib.tungku.data.BmoneyAccountPrivacyPolicies;
import app.state.DataState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickHandler extends Lambda implements Function1 {

  public PrivacyPolicyClickHandler(RedemptionState state, RedemptionCheckoutFragment fragment) {
    super(1);
    this.state = state;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj1) {
    View it = (View) obj1;
    Intrinsics.checkNotNullParameter(it, "it");
    // This uses the state captured when the row was bound, not the view model's current state.
    DataState<BmoneyAccountPrivacyPolicies> data = state.privacyPolicies;
    DataState.Success success;
    if (data instanceof DataState.Success) {
      success = (DataState.Success) data;
    } else {
      success = null;
    }
    if (success != null) {
      BmoneyAccountPrivacyPolicies policies = (BmoneyAccountPrivacyPolicies) success.data;
      if (policies != null) {
        RedemptionCheckoutFragment fragment = this.fragment;
        int requestCode = RedemptionCheckoutFragment.REQUEST_CODE_RESPONSE_CHECKOUT;
        Objects.requireNonNull(fragment);
        String url = policies.getUrl();
        if (url != null) {
          // requireContext() throws if the fragment has been detached by the time the click
          // arrives.
          fragment.getScreenProvider().getNavigation().openUrl(fragment.requireContext(), url);
        }
      }
    }
    return Unit.INSTANCE;
  }

  public final RedemptionState state;

  public final RedemptionCheckoutFragment fragment;
}
