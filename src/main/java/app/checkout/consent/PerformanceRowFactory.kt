package app.checkout.consent

import app.analytics.bmoney.BmoneyTracker
import app.bmoney.neo.BmoneyFlags
import app.browser.launch.BrowserLauncher
import domain.HomeDopeApiTag
import domain.InvestorProfileApi
import domain.KycApiTag
import domain.ProductApiTag
import domain.ProductDetailApi
import domain.ProductRepository
import domain.SwitchMutualFundCheckUseCase

/**
 * The switching checkout's dependencies, built in SwitchingFragment.onAttach from the application
 * component and handed on to its presenter; the consent links open their documents with the
 * browser launcher.
 */
class PerformanceRowFactory(
    val detailUseCase: ProductApiTag,
    val switchProductUseCase: ProductRepository,
    val switchingUseCase: HomeDopeApiTag,
    val switchCheckUseCase: SwitchMutualFundCheckUseCase,
    val productDetailUseCase: ProductDetailApi,
    val privacyPolicyUseCase: KycApiTag,
    val investorProfileUseCase: InvestorProfileApi,
    @JvmField val browserLauncher: BrowserLauncher,
    val neuro: Any?,
    val mapperWrapper: BmoneyFlags,
    val tracker: BmoneyTracker,
)
