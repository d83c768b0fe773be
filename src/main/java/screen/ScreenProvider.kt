package screen

import app.analytics.bmoney.BmoneyTracker

/**
 * What a detail screen is built with: its use case, the router that opens links, and the tracker.
 */
class ScreenProvider<U, R>(val useCase: U, val router: R, val tracker: BmoneyTracker) {
    /**
     * The router, under the name that the links' click handlers read.
     */
    @JvmField
    val launcher: R = router

    /** The router, under the name that the redemption detail's link clicks read. */
    fun getBrowserLauncher(): R = router
}
