/*
 * Builds a text input row: the init block colours the hint and text from ActionKeys and sets a
 * clear icon tinted with the text colour. It then inflates an AppCompatEditText, sizes and wires
 * it, and inserts it as the first, stretching child of the inherited container. createState gives
 * every state this field creates the body14 text formatter. Text watchers are attached straight to
 * the inner edit text.
 */
package app.avatar

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import android.text.TextWatcher
import app.cache.ui.createColorStateList
import app.cache.ui.toDrawable
import app.drawable.DrawableWrapper
import app.input.FocusAccessibilityDelegate
import app.input.TextInputView
import app.registration.updateMargins
import app.drawable.DrawableProvider
import app.sticky.ActionKeys
import app.theme.TextStyle
import app.ui.Spacing
import com.quadenex.android.R

class InputTextField(context: Context) : TextInputView(context) {
    
    /**
     * A State whose only change is to set its formatter to TextStyle.body14; createState returns a
     * fresh one each time it is called.
     */
    class BodyTextStyle : State() {
        init {
            formatter = TextStyle.body14
        }
    }

    init {
        id = R.id.inputTextAV
        
        val textColor = ActionKeys.enabledColor
        val hintColor = ActionKeys.disabledColor

        val provider = DrawableProvider.instance
        
        val clearDrawable = R.drawable.ico_cross_circle_minor.toDrawable()
        // The cross icon is wrapped so it can be tinted with the enabled text colour, matching the
        // typed text.
        val clearDw = DrawableWrapper(clearDrawable).apply {
            tint = textColor
        }
        
        val eyeShowDrawable = R.drawable.ico_eye_show_minor.toDrawable()
        val eyeHideDrawable = R.drawable.ico_eye_hide_minor.toDrawable()
        
        this.hintColor = hintColor
        drawable = clearDw

        // Text colors for the enabled and disabled states
        textColors = createColorStateList(
            Pair(intArrayOf(android.R.attr.state_enabled), textColor),
            Pair(intArrayOf(-android.R.attr.state_enabled), hintColor)
        )

        // Inflated with a null parent, so the view gets its layout params from the addView call
        // below.
        editTextView = (View.inflate(container.context, R.layout.cuan_view_inputtext_edittext, null) as AppCompatEditText).apply {
            // Cleared so the edit text draws no background of its own inside the row.
            background = null
            val targetHeight = this@InputTextField.minHeightPx
            // Sets both the View minimum and the TextView minimum height, so neither lower bound
            // stays below minHeightPx; this is skipped when they already match.
            if (minimumHeight != targetHeight) {
                minimumHeight = targetHeight
                minHeight = targetHeight
            }
            updateMargins(Spacing.x0, Spacing.x0, Spacing.x8, Spacing.x0)
            // The delegate is handed the outer field rather than the edit text itself.
            accessibilityDelegate = FocusAccessibilityDelegate(this@InputTextField)
        }

        // Width 0 with weight 1 and height -2 (wrap content) lets the edit text take all
        // horizontal space left by the row's other children. Index 0 puts it before them.
        val layoutParams = LinearLayout.LayoutParams(0, -2, 1f)
        container.addView(editTextView, 0, layoutParams)

        editTextView.id = R.id.inputTextAVEditText
        clearButton.id = R.id.inputTextAVClearIcon
    }

    override fun createState(): State {
        return BodyTextStyle()
    }

    /** The row that holds the edit text and the clear button. */
    @JvmField val root: View = container

    /** Drops the bound state and the text watcher, as release does. */
    fun reset() = release()

    /**
     * The watcher is registered on the inner edit text, so it fires on each change to the typed
     * text.
     */
    fun addTextWatcher(watcher: TextWatcher) {
        editTextView.addTextChangedListener(watcher)
    }
}
