/*
 * Completes the fading dismissal of a SheetActivity by clearing its pending job and finishing it
 * once the animation ends.
 */
package com.rensavan.android.lib.ui.integrator.sheet.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class DismissAnimatorListener(private val activity: SheetActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // Clearing the job first matters because finish routes back through dismissModal. With no
        // job and the dim already faded, that call reaches the real finish.
        activity.dismissJob = null
        activity.finish()
    }
}
