/*
 * Holds the values it is built with and computes nothing. The sections and presenters are typed
 * Any, so each reader must cast them, and a wrong cast fails only at that read. The type value is
 * always 0.
 */
package screen

import app.analytics.bmoney.BmoneyTracker
import app.browser.launch.BrowserLauncher
import domain.KycInvestorAttributesUseCase
import domain.KycInvestorUseCase
import domain.PortfolioApiTag

/**
 * What the investor page with the job, company address and RDN sections (app.kyc.KycInvestorFragment)
 * takes from the KYC subcomponent in onAttach: its three sections and the presenters behind them,
 * the investor, attributes, address and terms use cases, the browser the terms links open in and
 * the tracker. The page casts each section and presenter to its own state's type.
 */
class KycScreenProvider(
    val jobInfoSection: Any,
    val companyAddressSection: Any,
    val rdnRegistrationSection: Any,
    val jobInfoActions: Any,
    val companyAddressActions: Any,
    val rdnRegistrationActions: Any,
    val investorUseCase: KycInvestorUseCase,
    val attributesUseCase: KycInvestorAttributesUseCase,
    val addressAttributesUseCase: PortfolioApiTag,
    val tncUseCase: Any,
    val navigator: BrowserLauncher,
    private val tracker: BmoneyTracker
) {
    /** The form's variant; this page has only one, so it picks the same use cases either way. */
    val type: Int = 0

    /**
     * The tracker field is private, so this function is how callers get it.
     */
    fun tracker(): BmoneyTracker = tracker
}
