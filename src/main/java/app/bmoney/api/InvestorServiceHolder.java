/*
 * Wraps one client service so it can be passed where a ServiceHolder is needed. It exposes the
 * service directly and offers a shortcut for the referral code call.
 */
package app.bmoney.api;

import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode;
import com.quadenex.android.lib.tungku.service.BmoneyClientService;
import com.rensavan.android.lib.api4.response.BaseResponse;
import com.rensavan.android.lib.api4.response.Packet;

/**
 * Holds onto the {@link BmoneyClientService}.
 */
public final class InvestorServiceHolder implements ServiceHolder {

    public final BmoneyClientService service;

    public InvestorServiceHolder(BmoneyClientService service) {
        // This constructor has no null check, unlike the other adapters.
        this.service = service;
    }

    public BmoneyClientService getService() {
        return service;
    }

    /** The referral code call of the investor's promo. */
    public Packet<BaseResponse<BmoneyPromoReferralCode>> fetchPromoReferralCode() {
        // Returns the call object rather than its result, so the caller decides how to run it.
        return service.getReferralCode();
    }
}
