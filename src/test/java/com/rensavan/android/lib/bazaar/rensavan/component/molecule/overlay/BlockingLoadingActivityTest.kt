/*
 * Starts BlockingLoadingActivity with extra_cancelable set to false or true and checks whether a
 * back press finishes it. setUp first hands the application and its resources to AppContext and
 * ResourceHelper, before any activity is built. start builds each activity fully and idles the
 * main looper, so work posted during startup has run before the test presses back.
 */
package com.rensavan.android.lib.bazaar.rensavan.component.molecule.overlay

import android.app.Application
import android.content.Intent
import app.ui.AppContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import resource.ResourceHelper

/** The loading overlay blocks back presses unless it was started cancelable; then back fades it out and closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlockingLoadingActivityTest {

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        AppContext.context = context
        ResourceHelper.context = context
        ResourceHelper.resources = context.resources
    }

    private fun start(cancelable: Boolean): BlockingLoadingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BlockingLoadingActivity::class.java)
            .putExtra("extra_cancelable", cancelable)
        val activity = Robolectric.buildActivity(BlockingLoadingActivity::class.java, intent).setup().get()
        // Idling runs whatever the activity posted to the main thread while it was being set up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun backIsIgnoredUnlessCancelable() {
        val blocking = start(cancelable = false)
        blocking.onBackPressed()
        // Whatever the back press posted, such as the fade, runs to its end here, so isFinishing
        // is read only afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(blocking.isFinishing)

        // A second, independent activity is built in the same test; the blocking one is simply
        // left open.
        val cancelable = start(cancelable = true)
        cancelable.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cancelable.isFinishing)
    }
}
