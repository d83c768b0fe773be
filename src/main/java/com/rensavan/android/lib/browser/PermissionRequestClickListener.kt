/*
 * A dialog click handler that asks the system for the given permissions on the screen. It does
 * this for whichever button it is attached to, and passes requestCode so the screen's permission
 * callback can match the answer.
 */
package com.rensavan.android.lib.browser

import android.content.DialogInterface
import androidx.core.app.ActivityCompat

internal class PermissionRequestClickListener(
    private val screen: BrowserScreen<*>,
    private val permissions: List<String>,
    private val requestCode: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ActivityCompat.requestPermissions(
            screen,
            permissions.toTypedArray(),
            requestCode,
        )
    }
}
