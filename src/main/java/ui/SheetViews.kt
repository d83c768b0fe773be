package ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.imageloader.Corners
import app.imageloader.DrawableHelper

/**
 * Rounds each corner of the drawable by the matching radius of [corners], in pixels.
 */
fun GradientDrawable.applyCorners(corners: Corners) = DrawableHelper.applyCorners(this, corners)

/**
 * The height of the screen that shows this view, in pixels.
 */
val View.heightPixels: Int
    get() = resources.displayMetrics.heightPixels
