package app.checkout.consent;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;

/**
 * Fills the higher-risk warning dialog: continue subscribing or go update the risk profile, both
 * tied to the same product id.
 */
public final class HigherRiskDialogBuilder extends mk.i_2 implements lk.l_2 {
    public final long $productId;
    public final SwitchingFragment $fragment;

    public HigherRiskDialogBuilder(SwitchingFragment fragment, long j) {
        super(1);
        this.$fragment = fragment;
        this.$productId = j;
    }

    @Override
    public Object k(Object o) {
        CoachDialog.ConfirmConfig config = (CoachDialog.ConfirmConfig) o;
        rg.f_2.k(config, "$this$confirmation");
        String string = this.$fragment.getString(R.string.switchingProductListSheet_title_higher_risk_warning_dialog);
        rg.f_2.i(string, "getString(R.string.switchingProductListSheet_title_higher_risk_warning_dialog)");
        config.setTitle(string);
        String string2 = this.$fragment.getString(R.string.switchingProductListSheet_content_higher_risk_warning_dialog);
        rg.f_2.i(string2, "getString(R.string.switchingProductListSheet_content_higher_risk_warning_dialog)");
        config.setMessage(string2);
        String string3 = this.$fragment.getString(R.string.action_continue_to_subscribe);
        config.positiveText = string3;
        // Positive choice dismisses and selects the product despite the higher risk.
        config.positiveListener = new DismissAndSelectListener(this.$fragment, this.$productId);
        String string4 = this.$fragment.getString(R.string.action_update_profile_risk);
        config.negativeText = string4;
        // Negative choice sends the user to update their risk profile for this product.
        config.negativeListener = new SwitchingEntryClick(this.$fragment, this.$productId);
        return Unit.INSTANCE;
    }
}
