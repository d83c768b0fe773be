package app.kyc.form3

import app.analytics.bmoney.BmoneyTracker
import app.details.DraggableSelectorPresenter
import app.details.ImageSpanHolder
import app.details.PersonalInfoActionsHolder
import app.details.UserPreferenceSection

/**
 * What KycInvestorFormFragment takes from the KYC service component: the additional-info and
 * FATCA presenters, the sections that build their rows, and the tracker.
 */
class KycInvestorScreenProvider(
    val additionalInfoActions: DraggableSelectorPresenter<KycInvestorFormState>,
    val additionalInfoSection: PersonalInfoActionsHolder<KycInvestorFormState>,
    val fatcaActions: UserPreferenceSection<KycInvestorFormState>,
    val fatcaSection: ImageSpanHolder<KycInvestorFormState>,
    val tracker: BmoneyTracker
)
