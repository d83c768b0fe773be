/*
 * Starts BMoneyDanaPayBrowser through an Intent that carries its Extras under the "extras" key. It
 * reads the WebView through Robolectric's shadow, which records the last loadUrl call together
 * with its extra headers. The test then calls shouldOverrideUrlLoading directly with two
 * near-identical URLs and watches whether the activity starts finishing.
 */
package com.quadenex.android.helper

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import com.quadenex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The DANA payment browser, started as its callers start it, shows the payment page and closes on the back url. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BMoneyDanaPayBrowserTest {
    @Test
    fun loadsThePaymentUrlAndClosesOnlyOnTheBackUrl() {
        val extras = BMoneyDanaPayBrowser.Extras().apply {
            url = "https://pay.example/cashier?id=7"
            backUrl = "https://app.example/back"
            // The headers are sent along with the page load; the shadow's
            // lastAdditionalHttpHeaders shows they reached the WebView.
            headers = hashMapOf("X-BL-UserId" to "42")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), BMoneyDanaPayBrowser::class.java).putExtra("extras", extras)
        // setup() runs create, start, resume and makes the activity visible, so a load issued in
        // any of those steps has already happened.
        val screen = Robolectric.buildActivity(BMoneyDanaPayBrowser::class.java, intent).setup().get()
        val webView = screen.findViewById<WebView>(R.id.browserView)

        assertEquals("https://pay.example/cashier?id=7", shadowOf(webView).lastLoadedUrl)
        assertEquals("42", shadowOf(webView).lastAdditionalHttpHeaders["X-BL-UserId"])
        // Only a trailing slash differs from backUrl, yet the call returns false and the activity
        // stays open, so the check is not a plain prefix match.
        assertFalse(screen.shouldOverrideUrlLoading(webView, "https://app.example/back/"))
        assertFalse(screen.isFinishing)
        // The exact backUrl is taken over (true) and the activity starts finishing.
        assertTrue(screen.shouldOverrideUrlLoading(webView, "https://app.example/back"))
        assertTrue(screen.isFinishing)
    }
}
