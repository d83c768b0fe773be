/*
 * Seeds NeoRemoteRepository's static toggle cache with one active toggle and hosts the toggle
 * fragment. It waits for the fragment's background load, flips the row's switch through its
 * callback, then waits for the toggle to change. The cache is cleared before and after each test
 * because it outlives the test instance.
 */
package app.devops

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.neo.remote.NeoRemoteRepository
import app.ui.AppContext
import app.ui.infobar.InfoBar
import com.quadenex.android.R
import com.rensavan.android.lib.neo.lib.model.NeoToggle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.ResourceHelper
import ui.recycler.MoleculeViewHolder

/** The developer toggle screen lists the cached NeoRemote toggles as switches, and a switch change sets the toggle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NeoToggleModifierFragmentTest {

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppContext.context = context
        ResourceHelper.context = context
        ResourceHelper.resources = context.resources
        NeoRemoteRepository.toggleCache.clear()
    }

    @After
    fun tearDown() = NeoRemoteRepository.toggleCache.clear()

    @Test
    fun listsEachCachedToggleAndASwitchChangeSetsIt() {
        val toggle = NeoToggle("kyc_stock", true)
        // Keyed by the toggle's id, kyc_stock, which the row shows as its text.
        NeoRemoteRepository.toggleCache[toggle.id] = toggle
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragment_container })
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, NeoToggleModifierFragment()).commitNow()
        // The toggles load on a background dispatcher; the render comes back to the main thread.
        repeat(10) {
            // Gives the load up to about 200 ms. Each round sleeps so the background work can
            // finish, then idle runs whatever it posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Zero specs and a fixed layout are enough to bind the single row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)

        assertEquals(1, list.adapter!!.itemCount)
        val row = (list.findViewHolderForAdapterPosition(0) as MoleculeViewHolder<*>).molecule as InfoBar
        val state = row.state as InfoBar.State
        assertEquals("kyc_stock", state.`text$delegate`.get().toString())
        assertTrue(state.footerState.checked)

        // Calls the switch callback as the view would on uncheck. The !! is needed because the
        // callback is nullable.
        state.onCheckedChange!!.invoke(false)
        // The toggle is set on the same background dispatcher.
        repeat(10) {
            // Sleeps only while the toggle is still active, so the loop stops waiting once the
            // change lands but keeps idling the main looper.
            if (toggle.active) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertFalse(toggle.active)
    }
}
