/*
 * Checks under Robolectric that, with the SDK level forced to Android 9, the web page's file
 * chooser offers exactly one camera intent. That intent's output must be a content uri, and the
 * view must hold the same uri. The forced level and the external storage folder are process-wide,
 * so the SDK value is saved first and put back in the finally block.
 */
package com.rensavan.android.lib.browser

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.lang.ref.WeakReference

/** The web page's file chooser, opened before Android Q, hands the camera apps a uri they may write to. */
@RunWith(RobolectricTestRunner::class)
class BrowserViewTest {

    @Test
    fun theCameraAppsGetAContentUriOnAndroid9() {
        // Saved so the finally block can restore the static field, which every later test in the
        // same run would otherwise see as P.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        // On a device the public folders lie in external storage; Robolectric keeps the two apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            // Registers one activity for ACTION_IMAGE_CAPTURE so the package manager resolves a
            // camera app; single() below fails unless exactly one camera intent results.
            shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" }
            })
            val view = BrowserView(activity, null)
            view.a = WeakReference(activity)

            view.startFileChooser(activity, null, null, false)

            val chooser = shadowOf(activity).nextStartedActivityForResult.intent
            val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
            val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("content", output.scheme)
            // The camera writes to the uri the view keeps in imageUri, so the two must be equal.
            assertEquals(output, view.imageUri)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
