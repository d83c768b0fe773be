/*
 * Shows the toolbar title in its own TextView, which is added as a child with id toolbarTitle when
 * the toolbar is built and is kept to one line, cut off with an ellipsis at the end. The title
 * getter and both setters read and write that view instead of the Toolbar's own title. A click
 * listener can also be attached to the title view.
 */
package com.rensavan.android.lib.browser

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quadenex.android.R

class BrowserToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    init {
        val textTitleView = TextView(context)
        textTitleView.id = R.id.toolbarTitle
        textTitleView.layoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
        }
        TextViewCompat.setTextAppearance(textTitleView, R.style.Text_SemiBold_x16)
        textTitleView.isSingleLine = true
        textTitleView.maxLines = 1
        textTitleView.ellipsize = TextUtils.TruncateAt.END
        textTitleView.gravity = Gravity.START
        textTitleView.setTextColor(ContextCompat.getColor(textTitleView.context, android.R.color.black))
        textTitleView.text = ""
        textTitleView.compoundDrawablePadding = textTitleView.context.resources.getDimensionPixelSize(R.dimen.half_margin)
        addView(textTitleView)
    }

    /**
     * Looked up by id on every read rather than cached, so it depends on the child added in init
     * keeping that id.
     */
    val textView: TextView
        get() = findViewById(R.id.toolbarTitle)

    /**
     * The text is converted to a String, so any styling spans on the title are not returned.
     */
    override fun getTitle(): CharSequence {
        return textView.text.toString()
    }

    override fun setTitle(resId: Int) {
        val title = resources.getString(resId)
        setTitle(title)
    }

    override fun setTitle(title: CharSequence) {
        textView.text = title
    }

    fun setTitleOnClickListener(listener: (View) -> Unit) {
        textView.setOnClickListener { v -> listener(v.also {})  }
    }
}
