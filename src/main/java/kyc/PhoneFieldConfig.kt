package kyc

import app.details.BankSectionBuilder
import app.details.BankSelectorPresenter
import app.details.FundingSourceSelector
import app.details.IdentitySection
import domain.KYCAttributesUseCase
import domain.KycReviseUseCase

/**
 * What the KYC revise screen (IdentityFragment) takes from the KYC subcomponent in onAttach: the
 * bank and identity sections with their presenters, and the attributes and revise use cases.
 */
class PhoneFieldConfig(
    val bankPresenter: BankSelectorPresenter<KycIntroState>,
    val bankSection: BankSectionBuilder<KycIntroState>,
    val fundingSourceSelector: FundingSourceSelector<KycIntroState>,
    val identitySection: IdentitySection<KycIntroState>,
    val kycAttributesUseCase: KYCAttributesUseCase,
    val kycReviseUseCase: KycReviseUseCase
)
