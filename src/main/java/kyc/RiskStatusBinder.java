/*
 * Fills the success screen's risk-profile text item with one line of text. The text is the label
 * that the fragment's status options map gives for the draft's riskProfile, or a default string
 * when no label is found.
 */
package kyc;

import java.util.Map;

import com.quadenex.android.R;

import kotlin.Unit;
import app.image.TextWidget;
import app.textlist.TextListView;

public final class RiskStatusBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final KycSuccessDraft $draft;
    public final KycRiskFragment fragment;

    public RiskStatusBinder(KycSuccessDraft kycSuccessDraft, KycRiskFragment kycRiskFragment) {
        super(1);
        this.$draft = kycSuccessDraft;
        this.fragment = kycRiskFragment;
    }

    @Override
    public Object invoke(Object o) {
        TextWidget.TextState textListItemState = (TextListView.TextListItemState) o;
        textListItemState.maxLines = 1;
        String riskProfile = this.$draft.riskProfile;
        String str;
        // A null riskProfile, or one that is not a key in the options map, both leave str null,
        // and label_profile_risk_kyc_success is shown instead.
        if (riskProfile == null) {
            str = null;
        } else {
            str = (String) ((Map) this.fragment.getStatusOptions().getValue()).get(riskProfile);
        }
        textListItemState.text = str == null ? this.fragment.getString(R.string.label_profile_risk_kyc_success) : str;
        return Unit.INSTANCE;
    }
}
