/*
 * Exposes SheetLayoutBase through the two-argument constructor used by layout inflation, passing 0
 * as the third argument.
 */
package com.rensavan.android.lib.bazaar.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import com.rensavan.android.lib.component.widget.viewgroup.SheetLayoutBase

class SheetLayout(context: Context, attrs: AttributeSet?) : SheetLayoutBase(context, attrs, 0)
