/*
 * Records the consent switch value in the view model's state and pushes it through setState.
 * Checking the box clears any consent error. Unchecking leaves concentError as it was, so an error
 * appears only on the next form validation.
 */
package redemption;

import android.view.View;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.mvi.MviActions;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckedListener extends Lambda implements Function2 {

  public SwitchCheckedListener(RedemptionCheckoutFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj1, Object obj2) {
    View view = (View) obj1;
    boolean checked = (Boolean) obj2;
    Intrinsics.checkNotNullParameter(view, "$noName_0");
    MviActions viewModel = (RedemptionActions) fragment.getViewModel();
    Object current = viewModel.state;
    RedemptionState state = (RedemptionState) current;
    state.checkboxConcent = checked;
    if (checked) {
      state.concentError = false;
    }
    viewModel.setState(current);
    return Unit.INSTANCE;
  }

  public final RedemptionCheckoutFragment fragment;
}
