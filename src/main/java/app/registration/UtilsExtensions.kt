/*
 * Extension forms of UtilsKt's static helpers, so Kotlin callers can write set.connect(a, b, m) or
 * view.setMargins(top = s). Each one only forwards its arguments unchanged.
 */
@file:JvmName("UtilsExtensions")

package app.registration

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.imageloader.ConstraintPoint
import app.ui.Spacing

// The helpers of UtilsKt in the extension form under which the Kotlin files import them.

fun ConstraintSet.connect(start: ConstraintPoint, end: ConstraintPoint, margin: Int) =
    UtilsKt.connectWithMargin(this, start, end, margin)

/**
 * Goes to the same helper as connect, so the two behave the same.
 */
fun ConstraintSet.connectPoints(start: ConstraintPoint, end: ConstraintPoint, margin: Int) =
    UtilsKt.connectWithMargin(this, start, end, margin)

/**
 * Passes only the point, with no margin.
 */
fun ConstraintSet.clearSide(point: ConstraintPoint) = UtilsKt.connect(this, point)

fun View.setMargins(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    UtilsKt.setMargins(this, start, top, end, bottom)

/**
 * Same helper as setMargins; a null side is passed on as null.
 */
fun View.updateMargins(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    UtilsKt.setMargins(this, start, top, end, bottom)
