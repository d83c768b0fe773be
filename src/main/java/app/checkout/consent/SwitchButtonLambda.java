/*
 * Builder applied to a SingleActionState: gives the footer button its switch label and primary
 * style, ties its loading flag to the captured state's transaction result, and wires clicks to
 * SwitchClickLambda for validation.
 */
package app.checkout.consent;

import app.ui.button.ButtonBase;
import app.ui.action.SingleActionView;
import kotlin.Unit;
import app.state.DataState;

/**
 * Configures the primary switch button in the footer.
 */
public final class SwitchButtonLambda extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
  public final SwitchingFragment $fragment;
  public final SwitchViewState $state;

  public SwitchButtonLambda(SwitchingFragment switchingFragment, SwitchViewState switchViewState) {
    super(1);
    this.$fragment = switchingFragment;
    this.$state = switchViewState;
  }

  @Override
  public Unit invoke(Object o) {
    SingleActionView.SingleActionState item = (SingleActionView.SingleActionState) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$newItem");
    item.title = this.$fragment.getString(com.quadenex.android.R.string.switchingScreen_button_text_switch);
    item.setStyle(ButtonBase.ButtonVariant.PRIMARY);
    // The loading spinner follows whether the transaction request is Loading.
    item.loading = this.$state.transactionResult instanceof DataState.Loading;
    // A new click handler is made each time the builder runs; it holds the fragment, not the
    // captured state, so clicks read the presenter's current state.
    item.action = new SwitchClickLambda(this.$fragment);
    return Unit.INSTANCE;
  }
}
