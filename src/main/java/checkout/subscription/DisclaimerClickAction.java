/*
 * Shows the product disclaimer in a bottom sheet when its link in the consent text is tapped. The
 * content comes from the product information already held in the SubscriptionState.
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

public final class DisclaimerClickAction extends Lambda implements Function1 {

    public final SubscriptionState subscriptionState;
    public final CheckoutScreen fragment;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        DataState<BmoneyProductInformation> productInformationState = this.subscriptionState.productInformationState;
        DataState.Success success = null;
        // Only a loaded (Success) product information state is used. A Loading or other state
        // leaves success null, and the tap does nothing.
        if (productInformationState instanceof DataState.Success) {
            success = (DataState.Success) productInformationState;
        }
        if (success != null) {
            BmoneyProductInformation information = (BmoneyProductInformation) success.data;
            // A Success that carries null data is ignored too, so the sheet never opens without
            // information.
            if (information != null) {
                Fragment fragment = this.fragment;
                int i = CheckoutScreen.requestCode;
                String string = fragment.getString(R.string.title_disclaimer);
                InformationFragment createInfo = RedeemInfoFactory.createInfo(string, "getString(R.string.title_disclaimer)");
                ((InformationComponent) createInfo.getContent()).initialize(new DisclaimerInitializer(string, information));
                // The sheet is shown on the fragment's activity via requireActivity, which throws
                // if the fragment is no longer attached.
                Sheet.SheetHelpers.show(createInfo, fragment.requireActivity());
            }
        }
        return Unit.INSTANCE;
    }

    public DisclaimerClickAction(SubscriptionState subscriptionState, CheckoutScreen CheckoutScreen) {
        super(1);
        this.subscriptionState = subscriptionState;
        this.fragment = CheckoutScreen;
    }
}
