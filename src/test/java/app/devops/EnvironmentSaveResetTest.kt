/*
 * Hosts the environment fragment in a bare activity and lays its list out tall enough that every
 * row is a child view. The test then drives the fragment through its own text fields and buttons.
 * Two helpers find views by text and type and click the nearest clickable ancestor.
 */
package app.devops

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The environment rows' rules: Save refuses a number past the list ("invalid index", nothing saved
 * or restarted); Reset saves the first environment and starts the app again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EnvironmentSaveResetTest {
    /**
     * Searches depth-first and returns the first view of the kind whose text equals the given
     * text, or any view of the kind when text is null. The TextView cast happens only in the text
     * case.
     */
    private fun find(view: View, text: String?, kind: Class<*>): View? {
        if (kind.isInstance(view) && (text == null || text.contentEquals((view as TextView).text))) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text, kind)?.let { return it }
        return null
    }

    private fun click(root: View, text: String) {
        var view = find(root, text, TextView::class.java)
        // The label itself may have no listener, so the loop climbs to the first parent that has
        // one. The !! fails the test if no ancestor is clickable.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun saveRefusesANumberPastTheListAndResetSavesTheFirstEnvironment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = R.id.fragment_container })
        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, EnvironmentConfig.DevOpsFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Exact 720 by 8000 specs lay out all rows as children, which the field search below
        // walks.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 8000)
        val prefs = BMoneyApplication.getAppComponent().provideUserPreferences()

        // The second text field is the environment number (the first is the URL).
        val fields = (0 until list.childCount).mapNotNull { find(list.getChildAt(it), null, EditText::class.java) as EditText? }
        fields[1].setText("3")
        click(list, "Save")
        assertEquals("invalid index", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // orEmpty lets both an unset host and an empty host count as nothing saved.
        assertEquals("", prefs.devHost.orEmpty())

        click(list, "Reset")
        // Idle lets the reset's work on the main looper finish before the stored host and the
        // restart intent are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("localhost", prefs.devHost)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, shadowOf(activity).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
