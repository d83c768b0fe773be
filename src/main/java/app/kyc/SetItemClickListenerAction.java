/*
 * Configures an OfflineView item state by setting its button's click listener to an
 * OpenEditorClickAction bound to this fragment. Pressing the button then runs the presenter's
 * fetchData.
 */
package app.kyc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.screens.OfflineView;

public final class SetItemClickListenerAction extends Lambda implements Function1 {

  public final KycInvestorFragment fragment;

  public SetItemClickListenerAction(KycInvestorFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    OfflineView.OfflineState offlineState = (OfflineView.OfflineState) obj;
    Intrinsics.checkNotNullParameter(offlineState, "$this$newItem");

    // A new listener object is made for each state configured, each holding the same fragment.
    offlineState.buttonState.clickListener = new OpenEditorClickAction(fragment);
    return Unit.INSTANCE;
  }
}
