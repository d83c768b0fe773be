package app.referral

import app.analytics.bmoney.BmoneyTracker
import domain.InvestorGetPromoReferralCodeUseCase
import domain.InvestorProfileApi

/** What the referral screen takes from its component: the promo-code and profile use cases and the tracker. */
class ReferralProvider(
    val promoCodeUseCase: InvestorGetPromoReferralCodeUseCase,
    val investorUseCase: InvestorProfileApi,
    val tracker: BmoneyTracker
)
