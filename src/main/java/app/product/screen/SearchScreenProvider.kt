package app.product.screen

import analytics.UserPreferences
import android.content.Context
import app.analytics.bmoney.BmoneyTracker
import domain.SearchUseCase
import domain.UserApiTag

/**
 * The product search screen's dependencies (ProductSearchFragment imports it as
 * KycScreenProvider): built in onAttach from the app component and handed to
 * ProductListPresenter.checkout. autoForwardNavigateTo is the user preferences that keep the
 * search tooltip flag; clientCredentialsStorage is the tracker that the screen reports its route to.
 */
class SearchScreenProvider(
    val appContent: Context,
    val searchUseCase: SearchUseCase,
    val productFilterUseCase: UserApiTag,
    val autoForwardNavigateTo: UserPreferences,
    val clientCredentialsStorage: BmoneyTracker
) {
    fun navigator() = this

    /** Reports the screen's route to the tracker. */
    fun navigateTo(route: String) = clientCredentialsStorage.trackScreen(route)
}
