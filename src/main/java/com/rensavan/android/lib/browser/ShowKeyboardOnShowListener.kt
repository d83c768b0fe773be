/*
 * When the dialog appears, selects all text in the EditText, focuses it and forces the soft
 * keyboard open. Typing then replaces the prefilled value at once.
 */
package com.rensavan.android.lib.browser

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

internal class ShowKeyboardOnShowListener(
    private val editText: EditText,
    private val screen: BrowserScreen<*>,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        editText.selectAll()
        editText.requestFocus()
        val imm = screen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
