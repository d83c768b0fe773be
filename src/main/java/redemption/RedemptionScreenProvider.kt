/*
 * Bundles the KYC form's presenters, section builders and attributes use case as read-only
 * constructor properties, all bound to KycFormState. It does no work itself, and each read returns
 * the instance its creator passed in.
 */
package redemption

import app.analytics.bmoney.BmoneyTracker
import app.details.BankSectionBuilder
import app.details.BankSelectorPresenter
import app.details.EducationSection
import app.details.FundingSourceSection
import app.details.KycFlagPresenter
import app.details.RadioSelectorPresenter
import domain.KYCAttributesUseCase
import kyc.KycFormState

/**
 * What the KYC form page (kyc.KycFormFragment) takes from the KYC subcomponent: the presenters of
 * its three sections (personal data, bank, funding source), the sections that build their rows,
 * the attributes use case and the tracker.
 */
class RedemptionScreenProvider(
    val radioSelectorPresenter: RadioSelectorPresenter<KycFormState>,
    val bankSelectorPresenter: BankSelectorPresenter<KycFormState>,
    val kycFlagPresenter: KycFlagPresenter<KycFormState>,
    val educationSection: EducationSection<KycFormState>,
    val bankSection: BankSectionBuilder<KycFormState>,
    val fundingSourceSection: FundingSourceSection<KycFormState>,
    val attributesUseCase: KYCAttributesUseCase,
    private val tracker: BmoneyTracker
) {
    /**
     * Returns the constructor's tracker; because that property is private, this is the only way to
     * reach it.
     */
    fun tracker(): BmoneyTracker = tracker
}
