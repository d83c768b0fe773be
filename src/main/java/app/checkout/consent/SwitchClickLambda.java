/*
 * Submit-button click handler. It asks the presenter to run SwitchValidationLambda against the
 * fragment, which checks the form and then either shows the first error or moves on to
 * confirmation.
 */
package app.checkout.consent;

import android.view.View;

import kotlin.Unit;

public final class SwitchClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final SwitchingFragment $fragment;

  public SwitchClickLambda(SwitchingFragment switchingFragment) {
    super(1);
    this.$fragment = switchingFragment;
  }

  @Override
  public Object invoke(Object o) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) o, "it");
    SwitchingActions viewModel = (SwitchingActions) this.$fragment.getPresenter();
    viewModel.runOnFragment(new SwitchValidationLambda(viewModel));
    return Unit.INSTANCE;
  }
}
