/*
 * A web view that sends file-input requests either to a handler the caller supplies or to its own
 * chooser. The chooser offers document picking plus one camera entry for each installed capture
 * app. Every camera entry writes to a uri built beforehand, which is kept in imageUri. On Android
 * 10 and later that uri comes from a MediaStore row; before that it is a FileProvider uri for a
 * file under the public Pictures folder. Vertical scrolling is also reported to topLayoutListener,
 * and a touch-down at the top nudges the view off offset 0.
 */
package com.rensavan.android.lib.browser

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import com.rensavan.android.lib.browser.BrowserListener as TopLayoutListener
import im.delight.android.webview.AdvancedWebView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BrowserView(context: Context?, attrs: AttributeSet?) : AdvancedWebView(context, attrs, 0) {

    var imageUri: Uri? = null

    var topLayoutListener: TopLayoutListener? = null
    /**
     * Returns true when it has handled the file request itself; any other outcome, or no listener
     * at all, lets d fall back to the default handling.
     */
    var openFileInputListener: ((Context, ValueCallback<Uri>?, ValueCallback<Array<Uri>>?, Boolean) -> Boolean)? = null


    fun setListener(listener: BrowserListener) {
        b = listener
        h = 51426 // request code of the file chooser result
    }

    /**
     * Inserts a MediaStore image row named IMG_ plus the yyyyMMdd_HHmmss time and .jpg, under
     * Pictures/<app label>, and returns its uri, or null when the insert yields none;
     * RELATIVE_PATH needs Android 10, which is why only the Q branch calls this.
     */
    private fun getContentResolverUri(): Uri? {
        val contentResolver = context.contentResolver
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_${timeStamp}.jpg"
        val applicationName = context.applicationInfo.loadLabel(context.packageManager)
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + applicationName)

        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    /**
     * Builds only the path of a time-stamped JPEG in Pictures/<app label>, creating the folder if
     * needed; the file itself is not created, and null means the folder could not be made.
     */
    private fun getOutputMediaFile(): File? {
        val applicationName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val mediaStorageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                applicationName
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    override fun b(): Boolean {
        return super.b()
    }

    override fun d(filePathCallback: ValueCallback<Uri>?, filePathCallbackLollipop: ValueCallback<Array<Uri>>?, acceptMultiple: Boolean) {
        // Only a true result counts as handled; a missing listener or a false result falls back
        // to the default chooser.
        val isActionExecuted = openFileInputListener?.let {
            return@let it(context, filePathCallback, filePathCallbackLollipop, acceptMultiple)
        }
        if (isActionExecuted != true) {
            super.d(filePathCallback, filePathCallbackLollipop, acceptMultiple)
        }
    }

    fun startFileChooser(context: Context, filePathCallback: ValueCallback<Uri>?, filePathCallbackLollipop: ValueCallback<Array<Uri>>?, acceptMultiple: Boolean) {
        // Any callback already held in d or e is answered with null before it is replaced, so an
        // earlier request is not left open.
        d?.run { onReceiveValue(null) }
        d = filePathCallback

        e?.run { onReceiveValue(null) }
        e = filePathCallbackLollipop

        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = getContentResolverUri()
        } else {
            val imageFile = getOutputMediaFile() ?: run {
                // Without a target file, both new callbacks are answered with null and cleared,
                // and no chooser is shown.
                d?.run { onReceiveValue(null) }
                d = null
                e?.run { onReceiveValue(null) }
                e = null
                return
            }
            // A file uri handed to another app is refused from API 24 on, so the camera gets a content uri.
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imageFile)
        }

        // setup the actual image selection intent
        run {
            val i = Intent(Intent.ACTION_GET_CONTENT)

            i.addCategory(Intent.CATEGORY_OPENABLE)

            if (acceptMultiple) {
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }

            i.type = l

            val data = Intent.createChooser(i, getFileUploadPromptLabel())
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val list = context.packageManager.queryIntentActivities(captureIntent, 0)
            // Each capture activity gets an explicit intent naming its package and class, so it
            // shows as its own entry in the chooser, and EXTRA_OUTPUT points it at the prepared
            // uri.
            val intents = list.map { info ->
                Intent(captureIntent).apply {
                    component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
                    `package` = info.activityInfo.packageName
                    putExtra(MediaStore.EXTRA_OUTPUT, uri)
                }
            }
            imageUri = uri

            data.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())

            // launch chooser activity
            a?.get()?.startActivityForResult(data, h)
        }

    }

    fun runScript(script: String) {
        this.evaluateJavascript(script, null)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Any nonzero vertical offset calls onLoadStarted, on every scroll step, and coming back
        // to offset 0 calls onLoadFinished.
        topLayoutListener?.run {
            when (t) {
                0 -> onLoadFinished()
                else -> onLoadStarted()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        if (topLayoutListener != null) {
            // A touch at the top scrolls to y = 1; for example, scrollY 0 becomes 1,
            // onScrollChanged sees t = 1 and calls onLoadStarted before the gesture itself is
            // handled.
            if (event.action == android.view.MotionEvent.ACTION_DOWN && scrollY <= 0) {
                scrollTo(0, 1)
            }
        }
        return super.onTouchEvent(event)
    }

    interface BrowserListener : AdvancedWebView.c_2
}
