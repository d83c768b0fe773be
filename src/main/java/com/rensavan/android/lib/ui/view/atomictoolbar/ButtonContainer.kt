/*
 * A LinearLayout for toolbar buttons that tells an optional listener about every size change,
 * after the base class has handled the new size.
 */
package com.rensavan.android.lib.ui.view.atomictoolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

internal class ButtonContainer(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    internal var onResizeListener: OnResizeListener? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With no listener set, size changes trigger nothing beyond the base handling.
        onResizeListener?.run {

            onResize()

        }
    }

    fun setOnResizeListener(OnResizeListener: OnResizeListener) {
        onResizeListener = OnResizeListener
    }

    interface OnResizeListener {
        fun onResize()
    }
}
