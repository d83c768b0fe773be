/*
 * Groups the pop-up's dependencies: the tracker is private and reachable only through analytics(),
 * while the use case, flags and link opener are public properties.
 */
package app.home.popup

import app.analytics.bmoney.BmoneyTracker
import app.bmoney.neo.BmoneyFlags
import app.deeplink.BrowserLauncher
import domain.BMoneyPopUpUseCase

/**
 * HomePopUpFragment's holder (its screenProvider), filled by HomeComponentProvider.inject: the
 * pop-up use case that marks the pop-up seen, the tracker, the flags that choose the invite row and
 * the link opener of the card's button.
 */
class HomePopUpScreenProvider(
    val useCase: BMoneyPopUpUseCase,
    private val tracker: BmoneyTracker,
    val featureFlags: BmoneyFlags,
    val browserLauncher: BrowserLauncher
) {
    fun analytics(): BmoneyTracker = tracker
}
