package com.rensavan.android.lib.bazaar.component.pattern.sheet

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Dim-background fade-out listener that clears the dismiss job and
 * re-enters dismissSheet, which then finishes the activity.
 */
class DismissAnimationListener(val activity: SheetActivity) : AnimatorListenerAdapter() {

    /**
     * Clearing dismissJob before re-entering lets dismissSheet get past its in-progress guard; the
     * dim alpha is now 0, so the call finishes the activity.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val it = activity
        it.dismissJob = null
        it.dismissSheet()
    }
}
