/*
 * Builds the rows of the KYC basic-info page's list. Generic row builders pair a view factory with
 * a block that runs on the view's state; the file also holds the placeholder swatches and one
 * addItems extension per section presenter, each appending its rows in display order. Rows that
 * the continue check can point at get a stable id, and the others keep -1. The picker and
 * text-field builders read the section's state object on each bind, write through its presenter,
 * and open the shared information sheet filled by a list initializer.
 */
package app.kyc.form

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ColorSwatchView
import app.dialog.OutlinedView
import app.dropdown.DropdownLayout
import app.dropdown.TextFieldBase
import app.dropdown.TextFieldMV
import app.emptystate.EmptyStateView
import app.feedback.CalloutView
import app.image.LoadingTextContainer
import app.image.PlainTextWidget
import app.information.InformationSheet
import app.information.InformationSheetState
import app.kyc.form2.ActionPresenter
import app.kyc.form2.ActionsHolder
import app.kyc.form2.BankBranchItemBuilder
import app.kyc.form2.BankInfoCalloutBuilder
import app.kyc.form2.BankInfoSpanBuilder
import app.kyc.form2.BankNameFieldInitializer
import app.kyc.form2.CityItemBuilder
import app.kyc.form2.CorrespondenceAddressFormBinder
import app.kyc.form2.CorrespondenceAddressItemBinder
import app.kyc.form2.CorrespondenceAddressItemBuilder
import app.kyc.form2.DistrictPickerInit
import app.kyc.form2.EducationListInit
import app.kyc.form2.EmailItemBuilder
import app.kyc.form2.HeirNameItemBinder
import app.kyc.form2.HeirRelationsClickAction
import app.kyc.form2.IncomeLevelItemBinder
import app.kyc.form2.IncomeSourceItemBuilder
import app.kyc.form2.InvestmentExperienceItemInit
import app.kyc.form2.InvestmentObjectiveItemBuilder
import app.kyc.form2.KtpFieldInitializer
import app.kyc.form2.KycFormPresenter
import app.kyc.form2.KycInvestorState
import app.kyc.form2.KycInvestorState2
import app.kyc.form2.KycInvestorView
import app.kyc.form2.MotherNameFieldInitializer
import app.kyc.form2.OccupationItemBuilder
import app.kyc.form2.PersonalInfoSectionInit
import app.kyc.form2.PostalCodeFieldInitializer
import app.kyc.form2.ProvinceItemBinder
import app.kyc.form2.ReasonInputChangeHandler
import app.kyc.form2.RtRwFieldsInitializer
import app.kyc.form2.SubDistrictItemBuilder
import app.sheet2.Sheet
import app.textlist.TextListView
import app.ui.Component
import app.ui.Spacing
import app.ui.StatefulComponent
import app.ui.StatefulContainerComponent
import app.widget.TextLabelView
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadenex.android.R
import kyc.overlay.DoubleTextFieldView
import ui.recycler.MoleculeItemModel
import validation.FieldValidationResult

/*
 * The rows of the KYC basic-info page (KycFormFragment.setState): each row is a view built by its
 * factory and filled by the first commit's row block (app/kyc/form, app/kyc/form2) when bound; its
 * state is cleared when unbound, so a recycled view keeps nothing.
 */

/**
 * A row of the given view type: [factory] builds its view, [block] fills the view's state; [id] is
 * the row's stable id, the one the continue check (ValidateKycFormClick) names a field's row by.
 */
@Suppress("UNCHECKED_CAST")
fun <M : Component> row(type: Int, factory: (Context) -> M, block: Function1<*, *>, id: Long = -1L): AbstractItem<*, *> =
    MoleculeItemModel<M>(type) { context: Context -> factory(context) }.also { it.id = id }
        .withBinder { view ->
            when (view) {
                is StatefulContainerComponent<*, *> -> (view as StatefulContainerComponent<Any?, *>).bind(block as (Any?) -> Any?)
                is StatefulComponent<*> -> (view as StatefulComponent<Any?>).patchState(block as (Any?) -> Any?)
            }
        }
        .withUnbinder { view -> (view as? StatefulContainerComponent<*, *>)?.clearState() }

/** A row keyed by its view class, as the app's lists key most rows. */
inline fun <reified M : Component> row(noinline factory: (Context) -> M, noinline block: Function1<*, *>, id: Long = -1L): AbstractItem<*, *> =
    row(M::class.java.hashCode(), factory, block, id)

/** The placeholder page's title and subtitle swatches (56 and 48 high) and its grey field blocks. */
fun titleSwatch(context: Context): ColorSwatchView = LargeToolbarViewFactory().invoke(context) as ColorSwatchView
/**
 * Each swatch builder casts its factory's result, so a factory that returns another view type
 * throws a ClassCastException here.
 */
fun subtitleSwatch(context: Context): ColorSwatchView = ToolbarViewFactory().invoke(context) as ColorSwatchView
fun fieldBlock(context: Context): OutlinedView = PanelViewFactory().invoke(context) as OutlinedView
fun buttonBlock(context: Context): OutlinedView = ButtonViewFactory().invoke(context) as OutlinedView

/** Personal data: the section title, the identity fields, the profile pickers and the heir. */
@Suppress("UNCHECKED_CAST")
fun ActionPresenter<*>.addItems(state: KycInvestorState, items: MutableList<AbstractItem<*, *>>, recyclerView: RecyclerView, context: Context) {
    // The unchecked generic cast lets the section go to the row blocks typed by KycInvestorState;
    // it is not tested at run time.
    val section = this as ActionPresenter<KycInvestorState>
    // The section title has no id, so the continue check cannot point at it.
    items += row({ c -> LoadingTextContainer<PlainTextWidget>(c) { TextLabelView(it) } }, PersonalInfoSectionInit(context))
    // Ids follow the fields, not the positions: KTP is 11 and the mother's name is 12, although
    // email, with id 10, comes after them.
    items += row(::TextFieldMV, KtpFieldInitializer(context, state, state, recyclerView, section), 11)
    items += row(::TextFieldMV, MotherNameFieldInitializer(context, state, state, recyclerView, section), 12)
    items += row(::TextFieldMV, EmailItemBuilder(context, state, state, recyclerView, section), 10)
    // Education gets no id and keeps -1.
    items += row(::DropdownLayout, EducationItemBuilder(context, state))
    // Income source takes 17 and income level 16, the reverse of their order on screen.
    items += row(::DropdownLayout, OccupationItemBuilder(context, state, state, section), 15)
    items += row(::DropdownLayout, IncomeSourceItemBuilder(context, state, section), 17)
    items += row(::DropdownLayout, IncomeLevelItemBinder(context, state, section), 16)
    items += row(::DropdownLayout, InvestmentObjectiveItemBuilder(context, state, section), 18)
    items += row(::DropdownLayout, InvestmentExperienceItemInit(context, state, section), 19)
    // The heir's name and relation take 13 and 14, after the profile pickers.
    items += row(::TextFieldMV, HeirNameItemBinder(context, state, state, recyclerView, section), 13)
    items += row(::DropdownLayout, HeirRelationItemBuilder(context, state, section), 14)
}

/** The correspondence address: title, its choice, street, region pickers, RT/RW and postal code. */
@Suppress("UNCHECKED_CAST")
fun ActionsHolder<*>.addItems(state: KycInvestorState2, items: MutableList<AbstractItem<*, *>>, recyclerView: RecyclerView, context: Context) {
    val section = this as ActionsHolder<KycInvestorState2>
    // The address title and the four region pickers keep -1; the choice takes 20, and the street,
    // RT/RW and postal code take 25 to 27.
    items += row(::TextLabelView, CorrespondenceAddressItemBinder(context))
    items += row(::DropdownLayout, CorrespondenceAddressFormBinder(context, state, section), 20)
    items += row(::TextFieldMV, CorrespondenceAddressItemBuilder(context, state, recyclerView, section), 25)
    items += row(::DropdownLayout, ProvinceItemBinder(context, state, section))
    items += row(::DropdownLayout, CityItemBuilder(context, state, section))
    items += row(::DropdownLayout, DistrictItemBuilder(context, state))
    items += row(::DropdownLayout, SubDistrictItemBuilder(context, state, section))
    // RT and RW share the single id 26, so the check points at the double field as a whole.
    items += row(::DoubleTextFieldView, RtRwFieldsInitializer(context, state, recyclerView, section), 26)
    items += row(::TextFieldMV, PostalCodeFieldInitializer(context, state, recyclerView, section), 27)
}

/**
 * The bank account: title with its info tooltip, bank, account number and holder, branch and the info callout.
 * The check names these rows 21 to 24, and the region pickers above too (checked only when the
 * address attributes failed to load); rows keep distinct stable ids, so the ids go to the bank rows.
 */
@Suppress("UNCHECKED_CAST")
fun KycFormPresenter<*>.addItems(state: KycInvestorView, items: MutableList<AbstractItem<*, *>>, recyclerView: RecyclerView, context: Context) {
    val section = this as KycFormPresenter<KycInvestorView>
    // The title and the callout carry no id; only the four bank fields do.
    items += row(::TextListView, BankInfoSpanBuilder(section, context))
    items += row(::DropdownLayout, BankNameFieldInitializer(context, state, section), 21)
    // The number and holder fields share AccountFieldBuilder and differ only in their field, texts
    // and change handler.
    items += row(::TextFieldMV, AccountFieldBuilder(context, state, state.accountNumber, R.string.label_input_bank_account,
        R.string.placeholder_input_bank_account, ReasonInputChangeHandler(recyclerView, section)), 22)
    items += row(::TextFieldMV, AccountFieldBuilder(context, state, state.accountHolder, R.string.label_input_bank_account_owner,
        R.string.placeholder_input_bank_account_owner, AccountHolderChangeHandler(recyclerView, section)), 23)
    items += row(::TextFieldMV, BankBranchItemBuilder(context, state, recyclerView, section), 24)
    items += row(::CalloutView, BankInfoCalloutBuilder(context))
}

/**
 * The district picker (between city and sub-district, as the continue check and the payload take
 * it): its sheet lists the loaded address attributes' districts, its answer comes back as request 110.
 */
class DistrictItemBuilder(private val context: Context, private val state: KycInvestorState2) : (DropdownLayout.DropdownState) -> Unit {
    override fun invoke(row: DropdownLayout.DropdownState) {
        row.setLabel(context.getString(R.string.label_input_district))
        row.text = state.district.value
        row.defaultLabel = context.getString(R.string.action_choose)
        // errorRes is read as an Int resource; null means no error and leaves errorMessage null.
        row.errorMessage = (state.district.errorRes as Int?)?.let(context::getString)
        // The cast to KycInvestorState throws if the state is not one. The picker is enabled only
        // when both flags hold, so districts enabled with an unsaved address leaves it disabled.
        row.enabled = (state as KycInvestorState).isDistrictEnabled && state.isAddressSaved
        // A tap does nothing until the address attributes and their districts have loaded.
        row.onClickListener = { _ ->
            state.addressAttributes?.districts?.let { districts ->
                val sheet = InformationSheet()
                (sheet.viewState as InformationSheetState).updateState { DistrictPickerInit(districts, state, context).invoke(it) }
                Sheet.SheetHelpers.show(sheet, context)
            }
        }
    }
}

/**
 * The heir's relation (the continue check's row 14): its sheet (HeirRelationsClickAction) lists the
 * loaded attributes' relations, its answer comes back as request 100.
 */
class HeirRelationItemBuilder(private val context: Context, private val state: KycInvestorState,
                              private val section: ActionPresenter<KycInvestorState>) : (DropdownLayout.DropdownState) -> Unit {
    override fun invoke(row: DropdownLayout.DropdownState) {
        row.setLabel(context.getString(R.string.label_input_heir_relations))
        row.text = state.heirRelation.value
        row.defaultLabel = context.getString(R.string.action_choose)
        // A null errorRes clears the message, so an error fixed in the state disappears on the
        // next bind.
        row.errorMessage = (state.heirRelation.errorRes as Int?)?.let(context::getString)
        row.enabled = state.isHeirEnabled
        // A new click action is made on each bind and holds this bind's state and section.
        row.onClickListener = { HeirRelationsClickAction(section, state, context).invoke(it) }
    }
}

/**
 * The latest education (the continue check's after the heir's): its sheet lists the loaded
 * attributes' educations, its answer comes back as request 101.
 */
class EducationItemBuilder(private val context: Context, private val state: KycInvestorState) : (DropdownLayout.DropdownState) -> Unit {
    override fun invoke(row: DropdownLayout.DropdownState) {
        row.setLabel(context.getString(R.string.label_input_latest_education))
        row.text = state.education.value
        // Unlike the other pickers, the empty label is the education placeholder rather than the
        // choose action.
        row.defaultLabel = context.getString(R.string.placeholder_input_latest_education)
        row.errorMessage = (state.education.errorRes as Int?)?.let(context::getString)
        // Editability comes from KycFormState, so the state is cast to it, and the cast throws a
        // ClassCastException if the state is not one.
        row.enabled = (state as KycFormState).isEducationEditable
        // With no attributes or no educations loaded, a tap opens nothing.
        row.onClickListener = { _ ->
            state.attributes?.educations?.let { educations ->
                val sheet = InformationSheet()
                (sheet.viewState as InformationSheetState).updateState { EducationListInit(educations, state, context).invoke(it) }
                Sheet.SheetHelpers.show(sheet, context)
            }
        }
    }
}

/** A bank account text field (number or holder), as the branch field below it is built. */
class AccountFieldBuilder(
    private val context: Context, private val state: KycInvestorView, private val field: FieldValidationResult,
    private val label: Int, private val placeholder: Int, private val onChange: (Component, String) -> Any?
) : (TextFieldBase.State) -> Unit {
    override fun invoke(row: TextFieldBase.State) {
        row.setLabel(context.getString(label))
        // field is the object passed in when the rows were built, so a handler that puts a new
        // result into the state is shown only after the rows are built again.
        row.setText(field.value)
        row.setPlaceholder(context.getString(placeholder))
        // The error text, or null when there is none, is set through setDraftText.
        row.setDraftText((field.errorRes as Int?)?.let(context::getString))
        row.onTextChanged = { view, value -> onChange(view, value) }
        // Both account fields follow the bank name's editable flag.
        row.setEnabled(state.isBankNameEditable)
    }
}

/** The account holder's typed name goes to the state and the saved answers, as the number's does. */
class AccountHolderChangeHandler(private val recyclerView: RecyclerView, private val section: KycFormPresenter<KycInvestorView>) : (Component, String) -> Unit {
    override fun invoke(view: Component, value: String) {
        // Changes fired while the list is laying out, such as text set by a bind, are not taken as
        // typing and change nothing.
        if (recyclerView.isComputingLayout) return
        val actions = section.actions
        // Whether an error was showing is read before the field is replaced, since the new result
        // carries none.
        val shown = actions.state.accountHolder.errorRes != null
        // The typed text is stored with no error and status 2, as a filled field.
        actions.state.accountHolder = FieldValidationResult(value, null, 2)
        // The preferences get the same text on every change, so the saved answer matches the
        // field.
        actions.userPref.setBankAccountOwner(value)
        // Validation reruns only when an error was showing: typing into a field that shows an
        // error checks the form again, and typing into a clean field does not.
        if (shown) actions.validate(actions.state)
    }
}

/** A spacer row of the given view type (the page's section breaks). */
fun newItem(type: Int, block: EmptyStateView.IconItemBuilder.() -> Unit): AbstractItem<*, *> = row(type, ::EmptyStateView, block)

/** The spacer's height and colour, under the names the page's section breaks set them by. */
fun EmptyStateView.IconItemBuilder.size(spacing: Spacing) = setSpacing(spacing)

/**
 * color reads and writes the builder's backgroundColor, so setting one sets the other.
 */
var EmptyStateView.IconItemBuilder.color: Int
    get() = backgroundColor
    set(value) {
        backgroundColor = value
    }
