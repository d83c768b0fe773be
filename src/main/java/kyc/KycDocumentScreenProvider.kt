package kyc

import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import app.details.FundingSourceSelector
import app.details.IdentitySection
import domain.KycRegistrationUseCase

/**
 * What the two-page KYC form's document page (KycDocumentFormFragment) takes from the KYC
 * subcomponent in onAttach: the identity section and its presenter, the registration use case, the
 * preferences and the tracker.
 */
class KycDocumentScreenProvider(
    val userPref: UserPreferences,
    val identitySection: IdentitySection<PhotoKycState>,
    val fundingSourceSelector: FundingSourceSelector<PhotoKycState>,
    val kycRegistrationUseCase: KycRegistrationUseCase,
    val tracker: BmoneyTracker
)
