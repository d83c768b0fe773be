/*
 * A no-argument action that asks the view model to run ConfirmationDialogShower on its fragment.
 * RedemptionFormValidator invokes it only after every check passes.
 */
package redemption;

import functions.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowConfirmationAction extends Lambda implements Action {

  public ShowConfirmationAction(RedemptionActions viewModel) {
    super(0);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    viewModel.runOnFragment(
        ConfirmationDialogShower.INSTANCE);
    return Unit.INSTANCE;
  }

  public final RedemptionActions viewModel;
}
