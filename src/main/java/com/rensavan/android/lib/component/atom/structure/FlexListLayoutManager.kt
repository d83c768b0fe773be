package com.rensavan.android.lib.component.atom.structure

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Flexbox layout manager that wraps any incoming layout params into flexbox layout params.
 */
internal class FlexListLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    /**
     * RecyclerView passes params of any type here; converting them to flexbox params lets the
     * layout manager read flex attributes without a class cast failure.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }
}
