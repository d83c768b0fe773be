/*
 * A Flexbox-based RecyclerView layout manager created with a null context; its params override
 * lets children added with plain params be laid out by Flexbox.
 */
package com.rensavan.android.lib.ui.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexLayoutManager protected constructor() : FlexboxLayoutManager(null) {
  // Wraps any incoming params in Flexbox layout params
  override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
    return FlexboxLayoutManager.LayoutParams(lp)
  }
}
