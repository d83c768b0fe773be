/*
 * Fills a button-link state for KycRiskFragment: its text comes from the risk-profile action
 * string, and its click listener is a PhotoUploadClickHandler bound to the same fragment.
 */
package kyc;

import actions.ButtonLinkView;
import fab.TextButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetRiskProfileItemBuilder extends Lambda<Unit> implements Function1<ButtonLinkView.ButtonLinkState, Unit> {

    public final KycRiskFragment fragment;

    public SetRiskProfileItemBuilder(KycRiskFragment kycRiskFragment) {
        super(1);
        this.fragment = kycRiskFragment;
    }

    @Override
    public final Unit invoke(ButtonLinkView.ButtonLinkState buttonLinkState) {
        // The state is assigned to a TextButtonState variable, so ButtonLinkState must be a
        // TextButtonState for this to compile; the text and listener are set on the same object.
        TextButton.TextButtonState buttonLinkState2 = buttonLinkState;
        buttonLinkState2.text = this.fragment.getString(com.quadenex.android.R.string.action_set_profile_risk_on_kyc_success);
        buttonLinkState2.clickListener = new PhotoUploadClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
