/*
 * Groups what the account web page needs: the user's session, a user manager, a launcher for
 * outside links, and the web headers and user agent.
 */
package app.account

import analytics.UserPreferences
import app.browser.launch.BrowserLauncher as WebBrowserHelper
import app.deeplink.BrowserLauncher
import app.user.session.UserManager

/**
 * What the account web page is built with: the web settings (headers and user agent of the
 * signed-in user), the launcher that opens other links, the session and the logout.
 */
class AccountServices(
    private val helper: WebBrowserHelper,
    val browserLauncher: BrowserLauncher,
    val session: UserPreferences,
    @JvmField val userManager: UserManager
) {
    /**
     * Each call makes a new WebConfig over the same helper.
     */
    fun webConfig(): WebConfig = WebConfig(helper)

    /**
     * The headers and user agent that the app's own browser sends, for the account web view.
     */
    class WebConfig(private val helper: WebBrowserHelper) {
        // Rebuilt from the helper on every call, so it reflects the signed-in user at the time of
        // the call.
        fun headers(): Map<String, String> = helper.buildHeaders()

        fun userAgent(): String = helper.buildUserAgent()
    }
}
