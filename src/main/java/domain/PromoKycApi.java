package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import kotlin.coroutines.Continuation;

/**
 * Contract for fetching promo KYC info as a suspend call wrapped in a DataState.
 */
public interface PromoKycApi {
    /**
     * Suspends to fetch promo KYC info.
     */
    Object fetchPromoKyc(Continuation<? super DataState<BmoneyPromoKyc>> continuation);
}
