/*
 * Handles a toggle of the consent checkbox: it writes the new checked value into the presenter's
 * switch state and pushes that state back.
 */
package app.checkout.consent;

import android.view.View;

import kotlin.Unit;

public final class CheckedChangeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
  public final SwitchingFragment $fragment;

  public CheckedChangeLambda(SwitchingFragment switchingFragment) {
    super(2);
    this.$fragment = switchingFragment;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    View view = (View) o;
    boolean isChecked = (Boolean) o1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$noName_0");
    SwitchingActions viewModel = this.$fragment.getPresenter();
    Object state = viewModel.state;
    ((SwitchViewState) state).checkboxChecked = isChecked;
    // Ticking the box clears an earlier invalid flag, but unticking leaves the flag as it is; only
    // SwitchValidationLambda sets it to true again.
    if (isChecked) {
      ((SwitchViewState) state).checkboxInvalid = false;
    }
    viewModel.setState((SwitchViewState) state);
    return Unit.INSTANCE;
  }
}
