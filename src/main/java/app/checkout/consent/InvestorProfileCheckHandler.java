/*
 * Decides, when a product is picked in the switching flow, whether to go straight to the investor
 * profile check or to show a higher-risk warning first. The captured profile's
 * subscriptionAboveProfileRisk value picks the branch. The fragment passed in supplies the
 * activity for the dialog. In the warning branch a ConfirmConfig is created, filled by
 * HigherRiskDialogBuilder, given the confirmation type and then shown as a CoachDialog.
 */
package app.checkout.consent;

import androidx.fragment.app.FragmentActivity;

import app.layout.CoachDialog;
import app.dialog.ConfirmationDialog;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.rensavan.android.lib.core.util.AppConstants;
import kotlin.Unit;

public final class InvestorProfileCheckHandler extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public final SwitchingActions $actions;
    public final BmoneyProduct $product;
    public final BmoneyInvestorProfile $profile;
    public final long $productId;

    public InvestorProfileCheckHandler(BmoneyInvestorProfile bmoneyInvestorProfile, SwitchingActions switchingActions, long j, BmoneyProduct bmoneyProduct) {
        super(1);
        this.$profile = bmoneyInvestorProfile;
        this.$actions = switchingActions;
        this.$productId = j;
        this.$product = bmoneyProduct;
    }

    @Override
    public Unit invoke(Object o) {
        SwitchingFragment fragment = (SwitchingFragment) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A value of 3 or more, such as 3 or 5, goes to checkInvestorProfile. A value of 2 or
        // less, including 0 and negative values, shows the warning dialog instead.
        if (this.$profile.getSubscriptionAboveProfileRisk() >= 3L) {
            SwitchingActions actions = this.$actions;
            AppConstants constants = AppConstants.INSTANCE;
            actions.checkInvestorProfile(this.$product, fragment, this.$productId);
        } else {
            // Warn about the higher product risk before continuing.
            long productId = this.$productId;
            // requireActivity throws if the fragment is not attached to an activity.
            FragmentActivity requireActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            HigherRiskDialogBuilder dialogBuilder = new HigherRiskDialogBuilder(fragment, productId);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requireActivity, "context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBuilder, "patchBuilder");
            CoachDialog.DialogConfig config = new CoachDialog.ConfirmConfig();
            // The builder must run before the CoachDialog is constructed, because the dialog is
            // created from this config once it is filled.
            dialogBuilder.invoke(config);
            ConfirmationDialog.ConfirmationType type = ConfirmationDialog.ConfirmationType.CONFIRMATION;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "<set-?>");
            config.type = type;
            new CoachDialog(requireActivity, config, null).dialog.show();
        }
        return Unit.INSTANCE;
    }
}
