/*
 * A click handler that, beyond a null check on the clicked view, asks the fragment's presenter to
 * run fetchData. The presenter is looked up at click time, so each click calls fetchData again.
 */
package app.kyc;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenEditorClickAction extends Lambda implements Function1 {

  public final KycInvestorFragment fragment;

  public OpenEditorClickAction(KycInvestorFragment fragment) {
    super(1);

    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "it");

    ((BeneficialActions) fragment.getPresenter()).fetchData();
    return Unit.INSTANCE;
  }
}
