/*
 * Starts the app as an approved investor, with the referral toggle and popup config placed
 * straight into NeoRemoteRepository's caches and the session flagged to show the offer. The home's
 * started activities are drained until the sheet's intent, and the test builds a SheetActivity
 * from it by hand. It checks that the flag is cleared, lays out the action list so its rows exist,
 * and taps the invite into the referral screen. tearDown empties both static caches, so the toggle
 * does not carry into later tests.
 */
package app.referral2

import com.quadenex.android.TestHost
import com.quadenex.android.JobSteps.letCallsReturn
import com.quadenex.android.JobSteps.opened
import com.quadenex.android.JobSteps.shown
import com.quadenex.android.JobSteps.signIn
import com.quadenex.android.JobSteps.start
import com.quadenex.android.JobSteps.tap
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.ReferralPopupOfferConfig
import app.neo.remote.NeoRemoteRepository
import app.referral.ReferralFragment
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity
import com.rensavan.android.lib.neo.lib.model.NeoConfig
import com.rensavan.android.lib.neo.lib.model.NeoToggle
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An approved investor with the referral feature on starts the app: the home's profile load offers
 * the referral sheet once, and its invite action opens the referral screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReferralOfferSheetJobTest {
    private lateinit var server: MockWebServer

    @After
    fun tearDown() {
        server.shutdown()
        NeoRemoteRepository.toggleCache.clear()
        NeoRemoteRepository.configCache.clear()
    }

    private fun startedSheet(activity: Activity): Intent? {
        while (true) {
            // Each read removes that intent from the queue, so intents started before the sheet
            // are skipped and lost; null means no sheet was started.
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == SheetActivity::class.java.name) return next
        }
    }

    @Test
    fun theApprovedInvestorIsOfferedTheSheetOnceAndItsInviteOpensTheReferralScreen() {
        server = TestHost.serve(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("investors/me")) MockResponse().setBody("""{"data":{"id":1,"state":"approved"}}""")
                else MockResponse().setResponseCode(404)
        })
        NeoRemoteRepository.toggleCache["bmoney-referral-enabled"] = NeoToggle("bmoney-referral-enabled", true)
        NeoRemoteRepository.configCache["bmoney-referral-popup-offer-config"] =
            NeoConfig("bmoney-referral-popup-offer-config", ReferralPopupOfferConfig(null, 1))
        val session = signIn()
        session.setShowPopUpOfferReferral(true)

        val host = start()
        letCallsReturn()

        // Robolectric does not launch the started intent, so the sheet is built from it here.
        val sheet = Robolectric.buildActivity(SheetActivity::class.java, startedSheet(host)).setup().get() as FragmentActivity
        letCallsReturn()
        assertTrue(sheet.supportFragmentManager.fragments[0] is ReferralSheetFragment)
        // The flag set before start is cleared once the sheet has been offered, so the offer comes
        // only once.
        assertFalse(session.isShowPopUpOfferReferral)
        val actions = sheet.findViewById<RecyclerView>(com.quadenex.android.R.id.sheetAction)
        // The list is measured and laid out by hand so the RecyclerView creates its rows. The 720
        // pixels are the 360dp width at xhdpi's factor of two.
        actions.measure(0, 0)
        actions.layout(0, 0, 720, 400)
        assertNotNull(shown(sheet.window.decorView, "Ajak Teman, Dapat Bonus"))
        val invite = shown(actions, "Ajak Teman Sekarang")
        assertNotNull(invite)
        tap(invite)
        letCallsReturn()

        val referral = opened(sheet)
        letCallsReturn()
        assertTrue(referral.supportFragmentManager.fragments[0] is ReferralFragment)
        // The invite both opens the referral screen and finishes the sheet.
        assertTrue(sheet.isFinishing)
    }
}
