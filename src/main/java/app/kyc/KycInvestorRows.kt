/*
 * Supplies the per-row pieces that the investor page's list puts together: a factory class per row
 * that only wraps one view constructor, a binder that runs a row's block on the view's state, and
 * a shared unbinder. Every binder alias names the same RowBinder class, and every unbinder value
 * is the one RowUnbinder object, so the row names only say which block a row gets. The submit
 * pieces read and write KycFormState through the fragment's presenter. The button's enabled flag
 * follows the two consent flags, and a press validates the required fields, writes the state back
 * and then runs the payload step.
 */
package app.kyc

import android.content.Context
import android.view.View
import app.dropdown.DropdownLayout
import app.dropdown.TextFieldMV
import app.emptystate.EmptyStateView
import app.feedback.CalloutView
import app.image.LoadingTextContainer
import app.image.PlainTextWidget
import app.kyc.form.PrimaryButtonFactory
import app.kyc.form.ProgressViewFactory
import app.kyc.form.buttonBlock
import app.kyc.form.fieldBlock
import app.kyc.form.subtitleSwatch
import app.kyc.form.titleSwatch
import app.state.DataState
import app.ui.Component
import app.ui.StatefulComponent
import app.ui.StatefulContainerComponent
import app.ui.action.SingleActionView
import app.ui.selection.CheckboxItem
import app.widget.TextLabelView
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyAccountTerms
import kotlin.reflect.KMutableProperty0
import kyc.overlay.DoubleTextFieldView
import kyc.overlay.RadioOverlay
import ui.screens.OfflineView
import validation.FieldValidationResult

/*
 * The rows of the investor page with the job, company address and RDN sections
 * (KycInvestorFragment.setState): each row's factory builds its view, its binder runs the row's
 * block (app/form, app/kyc/form) on the view's state, and its unbinder clears that state so a
 * recycled view keeps nothing.
 */

/** Builds a row's view. */
open class RowFactory<M : Component>(private val create: (Context) -> M) : (Context) -> M {
    /**
     * Calls the constructor or function that the subclass fixed; every call returns a new view,
     * and nothing is cached.
     */
    override fun invoke(context: Context): M = create(context)
}

/** Fills a row's view by running the row's block on its state. */
open class RowBinder(private val block: Function1<*, *>) : (Component) -> Unit {
    /**
     * The casts are unchecked, so a block whose parameter type differs from the view's state type
     * fails with a ClassCastException only when the block runs. A view that matches both branches
     * goes through bind, since the container case is tested first; a component that is neither is
     * left as it is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: Component) {
        when (view) {
            is StatefulContainerComponent<*, *> -> (view as StatefulContainerComponent<Any?, *>).bind(block as (Any?) -> Any?)
            is StatefulComponent<*> -> (view as StatefulComponent<Any?>).patchState(block as (Any?) -> Any?)
        }
    }
}

/** Clears a row's state when it is unbound. */
object RowUnbinder : (Component) -> Unit {
    /**
     * Only container components are cleared; a plain stateful component keeps its last state until
     * the next bind patches over it.
     */
    override fun invoke(view: Component) {
        (view as? StatefulContainerComponent<*, *>)?.clearState()
    }
}

/**
 * A section title is a loading text container whose inner widget is a TextLabelView built in the
 * same context.
 */
private fun sectionTitle(context: Context) = LoadingTextContainer<PlainTextWidget>(context) { TextLabelView(it) }

/**
 * The loading placeholder rows reuse the swatch and block builders of the basic-info page; the
 * section-title and button placeholders both get the subtitle swatch.
 */
class LoadingTitleItemFactory : RowFactory<Component>(::titleSwatch)
class LoadingSubtitleItemFactory : RowFactory<Component>(::subtitleSwatch)
class LoadingFieldItemFactory : RowFactory<Component>(::fieldBlock)
class LoadingDividerItemFactory : RowFactory<Component>(::EmptyStateView)
class LoadingSectionTitleItemFactory : RowFactory<Component>(::subtitleSwatch)
class LoadingSectionFieldItemFactory : RowFactory<Component>(::buttonBlock)
class LoadingButtonItemFactory : RowFactory<Component>(::subtitleSwatch)
/**
 * The progress view factory's result is cast to OfflineView, so any other view type throws a
 * ClassCastException when the row is built.
 */
class ErrorStateItemFactory : RowFactory<Component>({ ProgressViewFactory().invoke(it) as OfflineView })
class HeaderItemFactory : RowFactory<Component>(::CalloutView)
/**
 * The job, business-type and RDN section titles all share the same title builder.
 */
class JobInfoTitleItemFactory : RowFactory<Component>(::sectionTitle)
class JobInfoFirstTextFieldItemFactory : RowFactory<Component>(::TextFieldMV)
class JobInfoFirstDropdownItemFactory : RowFactory<Component>(::DropdownLayout)
class JobInfoSecondDropdownItemFactory : RowFactory<Component>(::DropdownLayout)
class JobInfoSecondTextFieldItemFactory : RowFactory<Component>(::TextFieldMV)
/**
 * The job's double field and the RDN owner row both use the radio overlay.
 */
class JobInfoDoubleFieldItemFactory : RowFactory<Component>(::RadioOverlay)
class JobInfoExtraTextFieldItemFactory : RowFactory<Component>(::TextFieldMV)
class JobInfoExtraDropdownItemFactory : RowFactory<Component>(::DropdownLayout)
class BusinessTypeItemFactory : RowFactory<Component>(::sectionTitle)
class ProvinceItemFactory : RowFactory<Component>(::DropdownLayout)
class CityItemFactory : RowFactory<Component>(::DropdownLayout)
class DistrictItemFactory : RowFactory<Component>(::DropdownLayout)
class SubDistrictItemFactory : RowFactory<Component>(::DropdownLayout)
class AddressFieldsFactory : RowFactory<Component>(::TextFieldMV)
/**
 * RT and RW share one row as a double text field.
 */
class RtFieldsFactory : RowFactory<Component>(::DoubleTextFieldView)
class PostalCodeFieldFactory : RowFactory<Component>(::TextFieldMV)
class RdnRegistrationSectionFactory : RowFactory<Component>(::sectionTitle)
class BankRdnNameItemFactory : RowFactory<Component>(::DropdownLayout)
class BankRdnOwnerItemFactory : RowFactory<Component>(::RadioOverlay)
class CompanyNameItemFactory : RowFactory<Component>(::TextFieldMV)
class BankRdnNumberItemFactory : RowFactory<Component>(::TextFieldMV)
class FirstAgreementItemFactory : RowFactory<Component>(::CheckboxItem)
class SecondAgreementItemFactory : RowFactory<Component>(::CheckboxItem)
/**
 * The button is built with the primary button style from PrimaryButtonFactory.
 */
class SubmitButtonItemFactory : RowFactory<Component>({ SingleActionView(it, PrimaryButtonFactory.INSTANCE) })

/**
 * The submit button: it can be pressed only once both the terms and the RDN terms are accepted.
 * A press checks the form's fields (SubmitInvestorFormClick) and then builds and sends the payload.
 */
class SubmitButtonItemBuilder(private val fragment: KycInvestorFragment, private val state: KycFormState) : (SingleActionView.SingleActionState) -> Unit {
    override fun invoke(button: SingleActionView.SingleActionState) {
        button.title = fragment.getString(R.string.action_save_and_continue_kyc)
        // Both flags must be true: with tncAccepted true and rdnTncAccepted false the button stays
        // disabled, and each bind recomputes this from the current state.
        button.enabled = state.tncAccepted && state.rdnTncAccepted
        // A new click handler is made on every bind and holds only the fragment, so a press reads
        // the presenter's state at that moment, not the state this bind saw.
        button.action = SubmitInvestorFormClick(fragment)
    }
}

/**
 * Marks each empty required field with the empty-field error and keeps the row id of the first one
 * (BeneficialActions.setStartTime), which BuildKycInvestorAction scrolls to; with none it builds
 * and sends the payload. The NPWP number is required when the investor has one, the reason when not.
 */
class SubmitInvestorFormClick(private val fragment: KycInvestorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val presenter = fragment.presenter
        val state = presenter.state
        state.createdAt = null
        // Each entry pairs a field's property with the row id that the scroll goes to. pending
        // picks one of two entries: true checks postcodeField under id 15, and false checks
        // cityField under id 16, so this press neither checks nor touches the other field.
        val required = mutableListOf<Pair<KMutableProperty0<FieldValidationResult>, Long>>(
            state::nameField to 10L, state::emailField to 11L, state::phoneField to 12L, state::addressField to 13L,
            if (state.pending) state::postcodeField to 15L else state::cityField to 16L,
            state::stateField to 20L, state::countryField to 21L, state::occupationField to 22L,
            state::sourceField to 23L, state::incomeField to 24L, state::dobField to 25L, state::wealthField to 25L, state::nationalityField to 26L,
            state::extraField to 30L
        )
        // Fields are visited in list order, so setStartTime is called once for each empty field,
        // in that order.
        for ((field, id) in required) {
            val value = field.get().value
            // isNullOrBlank treats null, empty and whitespace-only values alike, so a value of
            // three spaces gets the empty-field error.
            if (value.isNullOrBlank()) {
                // The value is kept as typed, so the field still shows it beside the error.
                field.set(FieldValidationResult(value, R.string.error_empty_text_field))
                presenter.setStartTime(id)
            } else {
                // A filled field is rewritten with no error and status 2, which clears an error
                // left by an earlier press.
                field.set(FieldValidationResult(value, null, 2))
            }
        }
        // The whole state goes back once, after every field has been updated, so all errors appear
        // in one render; the payload step runs only after that.
        presenter.setState(state)
        presenter.runOnFragment(BuildKycInvestorAction(presenter))
    }
}

/** Opens the account terms that the page loaded (termsState) in the browser; nothing before they load. */
open class OpenTermsDocumentClickHandler(private val state: KycFormState, private val fragment: KycInvestorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only a Success state yields a URL; a loading or failed state, or a null URL, returns
        // without opening anything.
        val url = ((state.termsState as? DataState.Success<BmoneyAccountTerms>)?.data)?.getUrl() ?: return
        // requireContext throws if the fragment is not attached when the link is tapped.
        fragment.screenProvider.navigator.openUrl(fragment.requireContext(), url)
    }
}

/** The RDN terms link: the same account terms document. */
class OpenTermsDocumentClickListener(state: KycFormState, fragment: KycInvestorFragment) : OpenTermsDocumentClickHandler(state, fragment)

/**
 * Every binder name is an alias of RowBinder, so each row's binder is a RowBinder built with that
 * row's block, and the names differ only for reading.
 */
typealias LoadingTitleItemBinder = RowBinder
typealias LoadingSubtitleItemBinder = RowBinder
typealias LoadingFieldItemBinder = RowBinder
typealias LoadingDividerItemBinder = RowBinder
typealias LoadingSectionTitleItemBinder = RowBinder
typealias LoadingSectionFieldItemBinder = RowBinder
typealias LoadingButtonItemBinder = RowBinder
typealias ErrorStateItemBinder = RowBinder
typealias HeaderItemBinder = RowBinder
typealias JobInfoTitleItemBinder = RowBinder
typealias JobInfoFirstTextFieldItemBinder = RowBinder
typealias JobInfoFirstDropdownItemBinder = RowBinder
typealias JobInfoSecondDropdownItemBinder = RowBinder
typealias JobInfoSecondTextFieldItemBinder = RowBinder
typealias JobInfoDoubleFieldItemBinder = RowBinder
typealias JobInfoExtraTextFieldItemBinder = RowBinder
typealias JobInfoExtraDropdownItemBinder = RowBinder
typealias BusinessTypeItemBinder = RowBinder
typealias ProvinceItemBinder = RowBinder
typealias CityItemBinder = RowBinder
typealias DistrictItemBinder = RowBinder
typealias SubDistrictItemBinder = RowBinder
typealias AddressFieldsBinder = RowBinder
typealias RtFieldsBinder = RowBinder
typealias PostalCodeFieldBinder = RowBinder
typealias RdnRegistrationSectionBinder = RowBinder
typealias BankRdnNameItemBinder = RowBinder
typealias BankRdnOwnerItemBinder = RowBinder
typealias CompanyNameItemBinder = RowBinder
typealias BankRdnNumberItemBinder = RowBinder
typealias FirstAgreementItemBinder = RowBinder
typealias SecondAgreementItemBinder = RowBinder
typealias SubmitButtonItemBinder = RowBinder

/**
 * Every unbinder name holds the same RowUnbinder object, so all rows share one stateless unbinder.
 */
val LoadingTitleItemUnbinder = RowUnbinder
val LoadingSubtitleItemUnbinder = RowUnbinder
val LoadingFieldItemUnbinder = RowUnbinder
val LoadingDividerItemUnbinder = RowUnbinder
val LoadingSectionTitleItemUnbinder = RowUnbinder
val LoadingSectionFieldItemUnbinder = RowUnbinder
val LoadingButtonItemUnbinder = RowUnbinder
val ErrorStateItemUnbinder = RowUnbinder
val HeaderItemUnbinder = RowUnbinder
val JobInfoTitleItemUnbinder = RowUnbinder
val JobInfoFirstTextFieldItemUnbinder = RowUnbinder
val JobInfoFirstDropdownItemUnbinder = RowUnbinder
val JobInfoSecondDropdownItemUnbinder = RowUnbinder
val JobInfoSecondTextFieldItemUnbinder = RowUnbinder
val JobInfoDoubleFieldItemUnbinder = RowUnbinder
val JobInfoExtraTextFieldItemUnbinder = RowUnbinder
val JobInfoExtraDropdownItemUnbinder = RowUnbinder
val BusinessTypeItemUnbinder = RowUnbinder
val ProvinceItemUnbinder = RowUnbinder
val CityItemUnbinder = RowUnbinder
val DistrictItemUnbinder = RowUnbinder
val SubDistrictItemUnbinder = RowUnbinder
val AddressFieldsUnbinder = RowUnbinder
val RtFieldsUnbinder = RowUnbinder
val PostalCodeFieldUnbinder = RowUnbinder
val RdnRegistrationSectionUnbinder = RowUnbinder
val BankRdnNameItemUnbinder = RowUnbinder
val BankRdnOwnerItemUnbinder = RowUnbinder
val CompanyNameItemUnbinder = RowUnbinder
val BankRdnNumberItemUnbinder = RowUnbinder
val FirstAgreementItemUnbinder = RowUnbinder
val SecondAgreementItemUnbinder = RowUnbinder
val SubmitButtonItemUnbinder = RowUnbinder
