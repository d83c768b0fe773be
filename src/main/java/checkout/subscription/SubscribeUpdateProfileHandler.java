/*
 * Negative-button handler for the higher-risk dialog. It creates a new risk profile form, writes
 * the entry point "from_subscription" into its controller's state, shows it on the stored activity
 * through ComponentFactory and closes the dialog. The actions object is only null-checked and
 * plays no other part.
 */
package checkout.subscription;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import app.dialog.DialogBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.kyc.ui.ProfileRiskFormFragment;
import app.kyc.ui.RiskProfileController;
import app.kyc.ui.RiskProfileState;
import kotlin.jvm.internal.Lambda;
import app.layout.CoachDialog;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;

public final class SubscribeUpdateProfileHandler extends Lambda implements Function1 {
    public final CheckoutActions<CheckoutState> subscribeAction;
    public final FragmentActivity fragment;

    @Override
    public Object invoke(Object obj) {
        DialogBase coachDialog = (CoachDialog) obj;
        Intrinsics.checkNotNullParameter(coachDialog, "it");
        CheckoutActions<CheckoutState> subscriptionScreenActions = this.subscribeAction;
        FragmentActivity fragment = this.fragment;
        Objects.requireNonNull(subscriptionScreenActions);
        Intrinsics.checkNotNullParameter(fragment, "fa");
        // A new form fragment is created on each click, so nothing carries over from an earlier
        // one.
        BaseMviFragment<ProfileRiskFormFragment, RiskProfileController, RiskProfileState> riskFormFragment = new ProfileRiskFormFragment();
        MviActions controller = (RiskProfileController) riskFormFragment.getPresenter();
        Intrinsics.checkNotNullParameter("from_subscription", "entryPoint");
        RiskProfileState riskProfileState = (RiskProfileState) controller.state;
        Objects.requireNonNull(riskProfileState);
        Intrinsics.checkNotNullParameter("from_subscription", "<set-?>");
        // The source is written before the form is shown, into the state its presenter already
        // holds.
        riskProfileState.source = "from_subscription";
        // The form is shown through MessageDisplays.showForResult$default with the argument 20.
        MessageDisplays.showForResult$default(ComponentFactory.create(fragment, riskFormFragment), 20, null, 2, null);
        // Dismissing comes last, so if showing the form throws, the dialog stays open.
        coachDialog.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public SubscribeUpdateProfileHandler(CheckoutActions<CheckoutState> checkoutStateCheckoutActions, FragmentActivity fragment) {
        super(1);
        this.subscribeAction = checkoutStateCheckoutActions;
        this.fragment = fragment;
    }
}
