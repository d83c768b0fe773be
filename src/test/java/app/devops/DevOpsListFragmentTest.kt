/*
 * Hosts DevOpsListFragment in a bare FragmentActivity and reads its RecyclerView rows. It checks
 * the number of NavBar samples, the first sample's title, icon and action text, and the toast its
 * icon click shows.
 */
package app.devops

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppContext
import app.ui.navigation.NavBar
import app.ui.content.IconView
import ui.recycler.MoleculeViewHolder
import com.quadenex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import resource.ResourceHelper

/** The developer menu's NavBar sample list: seven nav bars, each set up by its own row and click toasts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DevOpsListFragmentTest {

    /**
     * These static fields are set from the test application before any fragment is built, so view
     * code that reads them has a context and resources.
     */
    @Before
    fun setUp() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        AppContext.context = context
        ResourceHelper.context = context
        ResourceHelper.resources = context.resources
    }

    @Test
    fun listsTheSevenNavBarSamplesAndTheFirstShowsItsTitleIconsAndAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = R.id.fragment_container }
        activity.setContentView(container)
        // commitNow attaches the fragment synchronously, so its list can be found right
        // afterwards.
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, DevOpsListFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Zero specs mean UNSPECIFIED. The tall layout that follows binds the rows, so position 0
        // has a holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 10000)

        assertEquals(7, list.adapter!!.itemCount)
        val first = (list.findViewHolderForAdapterPosition(0) as MoleculeViewHolder<*>).molecule as NavBar
        assertEquals("Test", (first.title.view as TextView).text.toString())
        assertNotNull((first.icon.state as IconView.IconViewState).content)
        assertEquals("Action", (first.state as NavBar.NavBarState).actionState.text)

        // Clicks the icon view itself. The toast text comes from that row's own click handler.
        first.icon.view.performClick()
        assertEquals("Clicked", ShadowToast.getTextOfLatestToast())
    }
}
