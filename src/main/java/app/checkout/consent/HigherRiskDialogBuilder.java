/*
 * Fills a confirmation dialog config that warns about a higher-risk product. The captured fragment
 * supplies the localized strings. The captured product id is handed to both button listeners, so
 * either choice acts on the same product. The config is changed in place, and the method returns
 * only Unit.
 */
package app.checkout.consent;

import app.layout.CoachDialog;
import com.quadenex.android.R;
import kotlin.Unit;

public final class HigherRiskDialogBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final long $productId;
    public final SwitchingFragment $fragment;

    public HigherRiskDialogBuilder(SwitchingFragment fragment, long j) {
        super(1);
        this.$fragment = fragment;
        this.$productId = j;
    }

    @Override
    public Object invoke(Object o) {
        CoachDialog.ConfirmConfig config = (CoachDialog.ConfirmConfig) o;
        // The receiver config must be non-null; Intrinsics throws otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "$this$confirmation");
        String string = this.$fragment.getString(R.string.switchingProductListSheet_title_higher_risk_warning_dialog);
        // Throws if the string resource lookup returned null, so setTitle never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.switchingProductListSheet_title_higher_risk_warning_dialog)");
        config.setTitle(string);
        String string2 = this.$fragment.getString(R.string.switchingProductListSheet_content_higher_risk_warning_dialog);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.switchingProductListSheet_content_higher_risk_warning_dialog)");
        config.setMessage(string2);
        String string3 = this.$fragment.getString(R.string.action_continue_to_subscribe);
        config.title = string3;
        // The positive and negative listeners get the same fragment and product id, so both paths
        // act on the one product the warning was shown for.
        config.positiveListener = new DismissAndSelectListener(this.$fragment, this.$productId);
        String string4 = this.$fragment.getString(R.string.action_update_profile_risk);
        config.message = string4;
        config.negativeListener = new SwitchingEntryClick(this.$fragment, this.$productId);
        return Unit.INSTANCE;
    }
}
