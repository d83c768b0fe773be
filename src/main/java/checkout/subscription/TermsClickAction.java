/*
 * Shows the subscription terms and conditions in a bottom sheet when the terms link in the consent
 * text is tapped. It builds the sheet from the product information loaded into the
 * SubscriptionState.
 */
package checkout.subscription;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.information.InformationComponent;
import app.information.InformationFragment;
import app.sheet2.Sheet;
import app.state.DataState;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyProductInformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import redemption.RedeemInfoFactory;

public final class TermsClickAction extends Lambda implements Function1 {

    public final SubscriptionState subscriptionState;
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        DataState<BmoneyProductInformation> productInformationState = this.subscriptionState.productInformationState;
        DataState.Success success = null;
        // Nothing happens unless product information is in the Success state, so a tap during
        // Loading has no effect.
        if (productInformationState instanceof DataState.Success) {
            success = (DataState.Success) productInformationState;
        }
        if (success != null) {
            BmoneyProductInformation information = (BmoneyProductInformation) success.data;
            // A Success with null data is ignored as well.
            if (information != null) {
                Fragment fragment = this.fragment;
                int i = CheckoutScreen.requestCode;
                String string = fragment.getString(R.string.title_tnc_subscription);
                InformationFragment createInfo = RedeemInfoFactory.createInfo(string, "getString(R.string.title_tnc_subscription)");
                ((InformationComponent) createInfo.getContent()).initialize(new PrivacyTermInitializer(string, information));
                // requireActivity throws if the fragment has been detached by the time of the tap.
                Sheet.SheetHelpers.show(createInfo, fragment.requireActivity());
            }
        }
        return Unit.INSTANCE;
    }

    public TermsClickAction(SubscriptionState subscriptionState, CheckoutScreen CheckoutScreen) {
        super(1);
        this.subscriptionState = subscriptionState;
        this.fragment = CheckoutScreen;
    }
}
