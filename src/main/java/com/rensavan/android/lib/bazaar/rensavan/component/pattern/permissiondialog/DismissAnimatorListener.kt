/*
 * Finishes the dialog activity once the background fade ends; dismissJob is cleared first so
 * dismissDialog does not return early and can call super.finish().
 */
package com.rensavan.android.lib.bazaar.rensavan.component.pattern.permissiondialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class DismissAnimatorListener(
    private val activity: PermissionDialogActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.dismissJob = null
        activity.finish()
    }
}
