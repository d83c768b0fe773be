package app.product.screen

import android.content.Context
import app.analytics.bmoney.BmoneyTracker
import app.deeplink.BrowserLauncher
import domain.SearchUseCase
import domain.UserApiTag

/**
 * The product search screen's dependencies (ProductSearchFragment imports it as
 * KycScreenProvider): built in onAttach from the app component and handed to
 * ProductListPresenter.checkout. autoForwardNavigateTo is the deep-link router that opens a tapped
 * recommendation tag (read as launcher); clientCredentialsStorage is the tracker that the screen
 * reports its route to.
 */
class SearchScreenProvider(
    val appContent: Context,
    val searchUseCase: SearchUseCase,
    val productFilterUseCase: UserApiTag,
    autoForwardNavigateTo: BrowserLauncher,
    val clientCredentialsStorage: BmoneyTracker
) {
    @JvmField val launcher: BrowserLauncher = autoForwardNavigateTo

    fun navigator() = this

    /** Reports the screen's route to the tracker. */
    fun navigateTo(route: String) = clientCredentialsStorage.trackScreen(route)
}
