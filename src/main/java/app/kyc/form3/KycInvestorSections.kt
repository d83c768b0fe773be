/*
 * Two extension functions that append recycler rows to the caller's list in display order. Nothing
 * is cleared first, so calling one twice adds its section twice. Each casts its receiver to the
 * state type it builds for, then adds a title row and one RadioOverlay row per question. Each
 * question row gets the question's index, so it reads and writes that question's flag. The enabled
 * flag goes to every row binder, and the yes/no labels come from the action_yes and action_no
 * strings.
 */
package app.kyc.form3

import android.content.Context
import app.details.AdditionalInfoTitleBinder
import app.details.ChoiceItemBinder
import app.dropdown.DropdownLayout
import app.details.BankSectionBuilder
import app.details.FatcaItemFactory
import app.details.FormState
import app.details.ImageSpanHolder
import app.details.AmountFormState
import app.details.IncomeRadioItemInitializer
import app.details.PersonalInfoActionsHolder
import app.details.ToggleItemFactory
import app.image.LoadingTextContainer
import app.image.PlainTextWidget
import app.textlist.TextListView
import app.widget.TextLabelView
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadenex.android.R
import kyc.overlay.RadioOverlay
import ui.recycler.MoleculeItemModel

/**
 * The additional-info section of the investor form: its title, then one yes/no row a question,
 * each bound to the question's flag (FormState.infoChecks) through the section's presenter.
 */
@Suppress("UNCHECKED_CAST")
fun PersonalInfoActionsHolder<*>.addItems(
    questions: Array<String>,
    state: FormState,
    items: MutableList<AbstractItem<*, *>>,
    context: Context,
    enabled: Boolean
) {
    // The unchecked cast lets the binders take the holder as the FormState presenter they expect.
    val holder = this as PersonalInfoActionsHolder<FormState>
    // Every row of one widget class is created with that class's hash code, so all yes/no rows
    // share one value.
    items.add(MoleculeItemModel<LoadingTextContainer<PlainTextWidget>>(LoadingTextContainer::class.java.hashCode()) {
        LoadingTextContainer<PlainTextWidget>(it) { c -> TextLabelView(c) }
    }.withBinder { it.bind(AdditionalInfoTitleBinder(context)) }.withUnbinder { it.unbind() })
    // An empty array leaves only the title row and the sheet row.
    questions.forEachIndexed { index, question ->
        items.add(MoleculeItemModel<RadioOverlay>(RadioOverlay::class.java.hashCode()) { RadioOverlay(it) }
            .withBinder {
                // The labels are resolved on each bind, so they follow the context's current
                // strings.
                it.bind(ToggleItemFactory(question, enabled, state, index, context.getString(R.string.action_yes),
                    holder, context.getString(R.string.action_no)))
            }.withUnbinder { it.unbind() })
    }
    // The seventh answer is picked from a sheet (ChoiceItemBinder); its row id 17 is where the form's submit scrolls when it is empty.
    items.add(MoleculeItemModel(DropdownLayout::class.java.hashCode(), BankSectionBuilder.BankNameFieldFactory()).also {
        it.withBinder(BankSectionBuilder.BankNameBinder(ChoiceItemBinder(context, state, enabled, holder)))
        it.withUnbinder(BankSectionBuilder.BankNameUnbinder.INSTANCE)
        it.id = 17L
    })
}

/**
 * The FATCA section of the investor form: its title with the tooltip icon, then one yes/no row a
 * question, each bound to the question's flag (AmountFormState.fatcaChecks).
 */
@Suppress("UNCHECKED_CAST")
fun ImageSpanHolder<*>.addItems(
    questions: Array<String>,
    state: AmountFormState,
    items: MutableList<AbstractItem<*, *>>,
    context: Context,
    enabled: Boolean
) {
    // The unchecked cast lets the binders take the holder as the AmountFormState presenter they
    // expect.
    val holder = this as ImageSpanHolder<AmountFormState>
    items.add(MoleculeItemModel<TextListView>(TextListView::class.java.hashCode()) { TextListView(it) }
        .withBinder { it.bind(FatcaItemFactory(holder, context)) }.withUnbinder { it.unbind() })
    // No sheet row follows in this section, so the last question row ends it; an empty array
    // leaves only the title.
    questions.forEachIndexed { index, question ->
        items.add(MoleculeItemModel<RadioOverlay>(RadioOverlay::class.java.hashCode()) { RadioOverlay(it) }
            .withBinder {
                it.bind(IncomeRadioItemInitializer(question, enabled, state, index, context.getString(R.string.action_yes),
                    holder, context.getString(R.string.action_no)))
            }.withUnbinder { it.unbind() })
    }
}
