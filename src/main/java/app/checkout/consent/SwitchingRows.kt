/*
 * Gives the switching checkout's row configs, view factories and handlers alias names, adds
 * padding and margin helpers for components, and defines two config classes. TextFieldConfig and
 * CardConfig collect settings in a builder block. Their applyTo then copies every field onto the
 * target state in one pass. Their of functions return a function over an untyped state, which is
 * cast to the expected state class before applying, so handing it any other state throws a
 * ClassCastException.
 */
package app.checkout.consent

import android.view.View
import app.checkout.view.ProductDetailCardView
import app.drawable.DrawableWrapper
import app.dropdown.TextFieldBase
import app.input2.FormatType
import app.theme.TextStyle
import app.ui.Component
import app.ui.Spacing
import kotlin.reflect.KMutableProperty0

/** The switching checkout's rows, actions and handlers under the names the fragment and presenter use. */
typealias DetailItemConfig = DescriptionBinder
/**
 * An alias adds no type: each name is the same type as its target, so values pass between the
 * fragment's and the presenter's names with no conversion.
 */
typealias DetailItemViewFactory = ContextStateFactory
typealias LineItemConfig = DefaultStyleBinder
typealias NoteItemConfig = DefaultContentBinder
typealias LineItemViewFactory = ContextDataFactory
typealias CheckboxItemConfig = ConsentItemBuilder
typealias CheckboxItemViewFactory = ContextSheetFactory
typealias FooterItemConfig = SwitchButtonLambda
typealias NavBarConfig = ToolbarBindLambda
typealias ProductCardClickListener = ItemClickLambda
typealias SelectProductClickListener = ItemSelectLambda
typealias SwitchAllClickListener = NavRefreshClick
typealias PrivacyPoliciesHandler = ProductsListUpdater
typealias AssetAllocationModel = InvestorProfileCheckHandler

/** The note row under the switch check's details is a divider line, as the "line" rows are. */
typealias NoteItemViewFactory = LineItemViewFactory

/** The sticky switch button row: a single-action bar around a button. */
typealias FooterItemViewFactory = ContextLoaderLambda

/** Paddings of a row, as the switching checkout's item factories set them (null keeps a side). */
fun Component.applyPadding(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    Component.setPaddingWithNullDefaults(this, start, top, end, bottom, 0, null)

/** Margins of a row, as the switching checkout's item factories set them (null keeps a side). */
fun Component.applyMargin(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    setMargins(start, top, end, bottom)

/** The amount fields' settings as the checkout writes them, applied to a text field's state. */
class TextFieldConfig {
    // applyTo writes every field, so a block that sets only some of them resets the rest on the
    // state to these defaults. For example, isEnabled goes back to true and the label to empty.
    var text: String? = null
    /** The Java listener classes of the package (raw Function2). */
    var textChangeListener: Any? = null
    var draftText: String? = null
    var isEnabled = true
    var maxLength = 0
    var type: FormatType = FormatType.NONE
    var inputType = 0
    var textStyle: TextStyle = TextStyle.body24Bold
    var label: String = ""
    var prefixText: CharSequence? = null

    fun applyTo(state: TextFieldBase.State) {
        state.setText(text)
        // The cast checks only that the listener is a Function2, since parameter types are erased.
        // A listener with other parameter types fails when it is called, not here.
        @Suppress("UNCHECKED_CAST")
        state.onTextChanged = textChangeListener as Function2<Any?, String, Unit>?
        state.setDraftText(draftText)
        state.setEnabled(isEnabled)
        state.setMaxLength(maxLength)
        state.setAutoFormat(type)
        state.setInputType(inputType)
        state.setTextStyle(textStyle)
        state.setLabel(label)
        // Unlike the other fields, a null prefix is skipped rather than written, so the state
        // keeps whatever prefix it already had.
        prefixText?.let { state.setPrefixText(it) }
    }

    companion object {
        /**
         * A new config is built on every call of the returned function. The block therefore runs
         * again each time, reading its values at apply time rather than when of was called.
         */
        fun of(block: TextFieldConfig.() -> Unit): (Any?) -> Unit =
            { state -> TextFieldConfig().apply(block).applyTo(state as TextFieldBase.State) }
    }
}

/** The chosen fund's card settings as the checkout writes them, applied to the card's state. */
class CardConfig {
    var colorFilterDrawable: DrawableWrapper? = null
    var productName: String = ""
    var productTypeName: String = ""
    var imageUrl: DrawableWrapper? = null
    var unitLabel: String = ""
    var unitText: String = ""
    /** The Java click classes of the package (raw Function1). */
    var onClick: Any? = null

    /**
     * The logo and the navigation icon are written through their property references rather than
     * setters. imageUrl goes to imageLogo and colorFilterDrawable goes to iconNavigation.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyTo(state: ProductDetailCardView.CardState) {
        state.setProductName(productName)
        state.setProductTypeName(productTypeName)
        (state.imageLogo as KMutableProperty0<Any?>).set(imageUrl)
        (state.iconNavigation as KMutableProperty0<Any?>).set(colorFilterDrawable)
        state.setUnitLabel(unitLabel)
        state.setUnitText(unitText)
        // A null onClick clears the card's click. A value that is not a Function1 throws a
        // ClassCastException here, while applying.
        state.onClick = onClick as ((View) -> Unit)?
    }

    companion object {
        /**
         * Works like TextFieldConfig.of: a fresh CardConfig per call, with the state cast to
         * CardState before applying.
         */
        fun of(block: CardConfig.() -> Unit): (Any?) -> Unit =
            { state -> CardConfig().apply(block).applyTo(state as ProductDetailCardView.CardState) }
    }
}
