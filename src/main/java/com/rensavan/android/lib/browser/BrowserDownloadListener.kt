/*
 * Handles downloads that the WebView passes on. It guesses a file name from the URL, content
 * disposition and MIME type, then queues a DownloadManager request that saves into the screen's
 * app-specific Downloads folder. A short toast appears only once the request is queued.
 */
package com.rensavan.android.lib.browser

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import com.quadenex.android.R

internal class BrowserDownloadListener(
    private val screen: BrowserScreen<*>,
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)

        val request = try {
            DownloadManager.Request(Uri.parse(url))
        } catch (e: IllegalArgumentException) {
            // DownloadManager.Request rejects URLs that are not http or https. Such a download
            // ends here silently, with no request and no toast.
            return
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalFilesDir(screen, Environment.DIRECTORY_DOWNLOADS, fileName)
        val dm = screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        try {
            dm.enqueue(request)
        } catch (e: SecurityException) {
            // If enqueuing with the completion notification throws SecurityException, the same
            // request is queued again with the plain visible notification. A second
            // SecurityException is not caught and leaves this method before the toast.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            dm.enqueue(request)
        }
        Toast.makeText(screen, screen.getString(R.string.downloading), Toast.LENGTH_SHORT).show()
    }
}
