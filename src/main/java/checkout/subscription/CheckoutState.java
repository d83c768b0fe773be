/*
 * Contract for checkout screen state: a product, an investor-profile load state and risk text,
 * plus the screen-tracking data it inherits.
 */
package checkout.subscription;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;

public interface CheckoutState extends ScreenTrackable {
    BmoneyProduct getProduct();

    DataState<BmoneyInvestorProfile> getInvestorProfile();

    String getRiskText();

    void setInvestorProfile(DataState<BmoneyInvestorProfile> dataState);

    void setProduct(BmoneyProduct bmoneyProduct);

    final class CheckoutStateHelpers {
        /**
         * Returns the referrer screen from the tracking contract; nothing here is derived from the
         * product.
         */
        public static String getSubtitle(CheckoutState state) {
            return state.getReferrerScreen();
        }
    }
}
