/*
 * A horizontal LinearLayoutManager, not reversed, whose canScrollVertically always returns false,
 * so its RecyclerView can only move items sideways.
 */
package com.rensavan.android.lib.bazaar.rensavan.component.pattern.sheet

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class PickerPassengerSheetNoVerticalScrollLayoutManager protected constructor(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
