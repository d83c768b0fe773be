/*
 * Glue for the document page. Typealiases give the form page's row classes the document page's
 * names, thin extensions forward to setters and members of other types, and two functions apply a
 * registration result by building a task and running its body at once. Nothing here holds state;
 * each call passes straight through.
 */
package kyc

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import analytics.UserPreferences
import app.details.FieldStateSource
import app.details.FundingSourceSelector
import app.details.IdentitySection
import app.imageloader.setStickyFooter
import app.notice.MessageView
import app.state.DataState
import app.ui.Component
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadenex.android.R
import navigation.NavigationEvent
import ui.recycler.MoleculeItemModel
import validation.FieldValidationResult

/*
 * The rows and helpers of the two-page KYC form's document page (KycDocumentFormFragment.setState):
 * the info callout above the identity photos (a CalloutView, as on the form page), and the submit
 * button in the sticky footer. The names are the ones that page calls.
 */

typealias ImageLabelFactory = CalloutFactory
/**
 * Identity rows bind through ReplyForwarder, the same binder the form page's swatch rows use.
 */
typealias IdentityBinder = ReplyForwarder
/**
 * So the footer's button comes from ContinueButtonFactory: a SingleActionView with a
 * PrimaryButton.
 */
typealias FormItemFactory = ContinueButtonFactory
typealias FormBinder = BackForwarder

/**
 * One shared ClearRowState: unbinding a document row calls clearState on its component, so a
 * recycled view carries no earlier state.
 */
object ClearImageConfigurer : ClearRowState()

/** The document page's callout text: the photos must be sharp. */
class ShowStepCallback(private val fragment: KycDocumentFormFragment) : (MessageView.MessageConfig) -> Unit {
    override fun invoke(config: MessageView.MessageConfig) {
        // Sets the text again on every call; getString needs the fragment attached and throws
        // otherwise.
        config.text = fragment.getString(R.string.callout_document_kyc_info)
    }
}

/** The unbinder of a row, under the name the document page gives it. */
fun <M : Component> MoleculeItemModel<M>.withConfigurer(unbinder: Function1<M, *>): MoleculeItemModel<M> = withUnbinder(unbinder)

/** The document page's footer rows, pinned below its list. */
fun RecyclerView.documentFooter(nodes: List<AbstractItem<*, *>>) = setStickyFooter(nodes)

/** True when the result has this result code and its extras hold the key. */
fun NavigationEvent.hasKey(key: String, requestCode: Int): Boolean = matches(key, requestCode)

/**
 * A function form of the event's bundle property.
 */
fun NavigationEvent.bundle(): Bundle = bundle

/** The identity section is the fragment that the identity presenter renders into. */
fun <S : FieldStateSource> FundingSourceSelector<S>.setSection(section: IdentitySection<S>) = setFragment(section)

/**
 * Both of these pass the photo result to the state's setter unchanged.
 */
fun PhotoKycState.updateIdPhoto(photo: FieldValidationResult) = setIdPhoto(photo)

fun PhotoKycState.updateSelfiePhoto(photo: FieldValidationResult) = setSelfiePhoto(photo)

/** The stored KTP photo path (preference 61), as the image actions of the document steps write it. */
var UserPreferences.ktpPhotoPath: String?
    get() = imageKtpPath
    set(value) = `imageKtpPath$delegate`.setValue(this, UserPreferences.`$$delegatedProperties`[61], value)

/** The stored KTP-with-selfie photo path (preference 64). */
var UserPreferences.ktpPhotoWithSelfiePath: String?
    get() = imageKtpWithSelfiePath
    set(value) = `imageKtpWithSelfiePath$delegate`.setValue(this, UserPreferences.`$$delegatedProperties`[64], value)

/** Stores the state and renders it, as the photo results ask. */
fun DocumentPhotoViewModel.updateState(state: PhotoKycState) = setState(state)

/** A photo field's picked file path. */
val FieldValidationResult.inputState: String?
    get() = value

/** Hands the reset-registration result to the document page (the error snackbar or nothing). */
fun applyDataState(result: DataState<BmoneyInvestorProfile>, actions: DocumentPhotoViewModel) {
    // Builds the task with a null completion and runs its invokeSuspend with Unit on the caller's
    // thread; the return value is dropped.
    ResetRegistrationTask(result, actions, null).invokeSuspend(Unit)
}

/** Hands the registration result to the document page: the risk screen on success, else the error. */
fun applyRegistrationState(result: DataState<BmoneyInvestorProfile>, actions: DocumentPhotoViewModel) {
    // Same as applyDataState, but for the registration task.
    RegisterInvestorTask(result, actions, null).invokeSuspend(Unit)
}
