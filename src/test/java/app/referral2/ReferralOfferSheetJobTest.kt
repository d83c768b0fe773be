package app.referral2

import com.quadenex.android.TestHost
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.config.ReferralPopupOfferConfig
import app.neo.remote.NeoRemoteRepository
import app.referral.ReferralFragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.MainActivity
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity
import com.rensavan.android.lib.neo.lib.model.NeoConfig
import com.rensavan.android.lib.neo.lib.model.NeoToggle
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity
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
import java.time.Duration

/**
 * An approved investor with the referral feature on starts the app: the home's profile load offers
 * the referral sheet once, and its invite action opens the referral screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReferralOfferSheetJobTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        NeoRemoteRepository.toggleCache.clear()
        NeoRemoteRepository.configCache.clear()
    }

    private fun letCallsReturn() {
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    private fun find(view: View, text: String): View? {
        if (view is TextView && text.contentEquals(view.text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun startedSheet(activity: Activity): Intent? {
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: return null
            if (next.component?.className == SheetActivity::class.java.name) return next
        }
    }

    @Test
    fun theApprovedInvestorIsOfferedTheSheetOnceAndItsInviteOpensTheReferralScreen() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("investors/me")) MockResponse().setBody("""{"data":{"id":1,"state":"approved"}}""")
                else MockResponse().setResponseCode(404)
        }
        server.start(TestHost.PORT)
        NeoRemoteRepository.toggleCache["bmoney-referral-enabled"] = NeoToggle("bmoney-referral-enabled", true)
        NeoRemoteRepository.configCache["bmoney-referral-popup-offer-config"] =
            NeoConfig("bmoney-referral-popup-offer-config", ReferralPopupOfferConfig(null, 1))
        val session = BMoneyApplication.getAppComponent().provideUserPreferences()
        session.setLogin(true)
        session.setToken("token-1")
        session.setShowPopUpOfferReferral(true)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = Robolectric.buildActivity(AtomicActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        letCallsReturn()

        val sheet = Robolectric.buildActivity(SheetActivity::class.java, startedSheet(host)).setup().get() as FragmentActivity
        letCallsReturn()
        assertTrue(sheet.supportFragmentManager.fragments[0] is ReferralSheetFragment)
        assertFalse(session.isShowPopUpOfferReferral)
        val actions = sheet.findViewById<RecyclerView>(com.quadenex.android.R.id.sheetAction)
        actions.measure(0, 0)
        actions.layout(0, 0, 720, 400)
        assertNotNull(find(sheet.window.decorView, "Ajak Teman, Dapat Bonus"))
        val invite = find(actions, "Ajak Teman Sekarang")
        assertNotNull(invite)
        var clickable: View? = invite
        while (clickable != null && !clickable.hasOnClickListeners()) clickable = clickable.parent as? View
        clickable!!.performClick()
        letCallsReturn()

        val referral = Robolectric.buildActivity(AtomicActivity::class.java, shadowOf(sheet).nextStartedActivity).setup().get()
        letCallsReturn()
        assertTrue(referral.supportFragmentManager.fragments[0] is ReferralFragment)
        assertTrue(sheet.isFinishing)
    }
}
