/*
 * Colours a TabLayoutBase from SemanticColors.instance once, when it is constructed: the accent
 * colour for the indicator, the icon colour for the selected tab's text and the hint colour for
 * the other tabs.
 */
package com.rensavan.android.lib.bazaar.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import app.theme.SemanticColors
import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase

class BaseTabLayout(context: Context, attrs: AttributeSet?) : TabLayoutBase(context, attrs, 0) {
    init {
        indicatorColor = SemanticColors.instance.accentColor()
        selectedTabTextColor = SemanticColors.instance.iconColor()
        normalTabTextColor = SemanticColors.instance.hintColor()
    }
}
