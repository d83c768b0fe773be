/*
 * A plain holder built from six dependencies: five are public read-only properties, and the
 * tracker is private.
 */
package kyc

import app.analytics.bmoney.BmoneyTracker
import app.bmoney.neo.BmoneyFlags
import app.clock.FeatureFlags
import domain.CampaignClaimUseCase
import domain.InquiryBukareksaAvailabilityUseCase
import domain.PromoKycApi

/**
 * What the KYC onboarding screen (KycOnboardingFragment, which imports it as KycScreenProvider)
 * takes from the application component: the three use cases its presenter runs, the clock of the
 * promo countdown, the tracker and the feature flags that allow skipping KYC.
 */
class KycOnboardingScreenProvider(
    val inquiryUseCase: InquiryBukareksaAvailabilityUseCase,
    val promoKycInfoUseCase: PromoKycApi,
    val campaignClaimUseCase: CampaignClaimUseCase,
    val clock: FeatureFlags,
    private val bmoneyTracker: BmoneyTracker,
    val skipConfig: BmoneyFlags
) {
    /**
     * This method is the only way to reach the tracker; it is never exposed as a property.
     */
    fun tracker(): BmoneyTracker = bmoneyTracker
}
