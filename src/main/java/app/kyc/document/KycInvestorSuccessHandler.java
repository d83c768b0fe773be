/*
 * Moves from the document screen to the risk screen once the investor submission has succeeded.
 * invoke builds a KycRiskFragment, writes this screen's name into its presenter state as the
 * referrer, shows it through ComponentFactory and MessageDisplays, and then finishes the current
 * fragment's activity.
 */
package app.kyc.document;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.mvi.MviActions;
import app.mvi.BaseMviFragment;
import screens.ComponentFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kyc.KycIntroController;
import kyc.KycRiskFragment;
import kyc.KycSuccessDraft;

import java.util.Objects;

public final class KycInvestorSuccessHandler extends Lambda implements Function1 {
    public final KycDocumentActions actions;

    public KycInvestorSuccessHandler(KycDocumentActions kycDocumentActions) {
        super(1);
        this.actions = kycDocumentActions;
    }

    @Override
    public Object invoke(Object p1) {
        KycInvestorFragment it = (KycInvestorFragment) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The current document state is only checked for null here; nothing else in it is read.
        Objects.requireNonNull((KycDocumentState) this.actions.state);
        Intrinsics.checkNotNullParameter("bmoney_photo_kyc_page", "referrer");
        // requireActivity throws if the fragment is detached, so this must run while the fragment
        // is attached.
        FragmentActivity activity = it.requireActivity();
        BaseMviFragment<KycRiskFragment, KycIntroController, KycSuccessDraft> fragment = new KycRiskFragment();
        MviActions presenter = (KycIntroController) fragment.getPresenter();
        Intrinsics.checkNotNullParameter("bmoney_photo_kyc_page", "referrer");
        // The new fragment's presenter state is changed before the fragment is shown, so the risk
        // screen starts with its referrer already set.
        KycSuccessDraft riskState = (KycSuccessDraft) presenter.state;
        Objects.requireNonNull(riskState);
        Intrinsics.checkNotNullParameter("bmoney_photo_kyc_page", "<set-?>");
        riskState.referrer = "bmoney_photo_kyc_page";
        MessageDisplays.show$default(ComponentFactory.create(activity, fragment), null, 1, null);
        // Finishing comes after the show call, so the next screen is created from this activity
        // before the activity ends.
        it.finishActivity();
        return Unit.INSTANCE;
    }
}
