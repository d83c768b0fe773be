/*
 * Handles the coach dialog action that leads into the risk profile form. The stored product is
 * selected with the flag false, and a ProfileRiskFormFragment is created with its presenter's
 * source set to "from_switching". The form is passed to showForResult with 20, and the dialog is
 * dismissed last.
 */
package app.checkout.consent;

import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogBase;
import app.fragment.MessageDisplays;
import app.kyc.ui.ProfileRiskFormFragment;
import app.kyc.ui.RiskProfileController;
import app.layout.CoachDialog;
import screens.ComponentFactory;

import kotlin.Unit;

public final class SwitchingEntryClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
public final SwitchingFragment fragment;
public final long productId;

@Override // kotlin.jvm.functions.Function1
public final Object invoke(Object p1) {
    DialogBase dialog = (CoachDialog) p1;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
    SwitchingFragment switchingFragment = this.fragment;
    long j = this.productId;
    int i = SwitchingFragment.DEFAULT_FLAG;
    ((SwitchingActions) switchingFragment.getPresenter()).selectProduct(j, false);
    FragmentActivity requireActivity = switchingFragment.requireActivity();
    ProfileRiskFormFragment profileRiskFormFragment = new ProfileRiskFormFragment();
    RiskProfileController riskProfileController = profileRiskFormFragment.getPresenter();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("from_switching", "entryPoint");
    // The source is written to the presenter state before the fragment is shown, so the form
    // already has its entry point when it starts.
    riskProfileController.state.source = "from_switching";
    // Mask 2 marks the second-to-last argument (null) as defaulted.
    MessageDisplays.showForResult$default(ComponentFactory.create(requireActivity, profileRiskFormFragment), 20, null, 2, null);
    // Dismissal comes only after the form has been handed to showForResult.
    dialog.dialog.dismiss();
    return Unit.INSTANCE;
}

public SwitchingEntryClick(SwitchingFragment switchingFragment, long j) {
    super(1);
    this.fragment = switchingFragment;
    this.productId = j;
}
}
