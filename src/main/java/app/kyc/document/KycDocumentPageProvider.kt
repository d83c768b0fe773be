package app.kyc.document

import analytics.UserPreferences
import app.analytics.bmoney.BmoneyTracker
import app.browser.launch.BrowserLauncher
import app.identity.upload.DocumentIdentityActions
import app.identity.upload.DocumentIdentityInfoCompositeActions
import domain.KycApi
import domain.KycApiTag
import domain.TransactionDetailApiTag

/**
 * What the four-page KYC form's document page (KycInvestorFragment) takes from the KYC
 * subcomponent in onAttach: the upload presenter and its section, the document, terms and privacy
 * policy use cases, the preferences, the tracker and the browser the consent links open in.
 */
class KycDocumentPageProvider(
    val identityInfoCompositeActions: DocumentIdentityInfoCompositeActions<KycDocumentState>,
    val identitySection: DocumentIdentityActions<KycDocumentState>,
    val kycDocumentUseCase: KycApi,
    val tncUseCase: TransactionDetailApiTag,
    val privacyPolicyUseCase: KycApiTag,
    val userPref: UserPreferences,
    val tracker: BmoneyTracker,
    val navigator: BrowserLauncher
)
