/*
 * A suspending contract with no parameters that returns the referral code data in DataState.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode

/**
 * Fetches the investor's referral promo code with its counts and share text.
 */
interface InvestorGetPromoReferralCodeUseCase {
    suspend fun getInvestorGetReferralPromoCode(): DataState<BmoneyPromoReferralCode>
}
