/*
 * Adds the document page's photo rows to its list and passes a submit result on to the page's
 * presenter. Each photo row wraps a binder from the upload package in a bind step that clears
 * stale error text. All four rows share one view type, so a recycled drop area can move from one
 * photo to another.
 */
package app.kyc.document

import android.content.Context
import app.dropdown.DropAreaSingleView
import app.dropdown.DropAreaStatus
import app.identity.upload.CloseSheetLambda1
import app.identity.upload.DocumentIdentityActions
import app.identity.upload.DocumentItemBinder
import app.identity.upload.ForwardActionLambda1
import app.identity.upload.KtpPhotoItemBinder
import app.identity.upload.KtpSelfieItemBinder
import app.identity.upload.NewItemFactory
import app.identity.upload.SignaturePhotoItemBinder
import app.identity.upload.UploadPresenter
import app.state.DataState
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadenex.android.lib.tungku.data.ApplyKycInvestorData
import ui.recycler.MoleculeItemModel
import validation.FieldValidationResult

/**
 * The document page's photo rows: the KTP, the KTP with selfie, the NPWP and the signature, each
 * when the investor's fields show it, as drop areas whose taps open the photo guide (or retry the
 * upload) through the section. Fixed ids keep the four drop areas apart.
 */
@Suppress("UNCHECKED_CAST")
fun DocumentIdentityActions<KycDocumentState>.addDocumentItems(state: KycDocumentState, items: MutableList<AbstractItem<*, *>>, context: Context) {
    // The generic cast is unchecked: it only lets the upload binders take the section, and nothing
    // is tested at run time.
    val section = this as DocumentIdentityActions<UploadPresenter>
    // With no investor or no fields yet, no photo row is added.
    val fields = state.investor?.fields ?: return
    fun status(photo: FieldValidationResult) = photo.status as? DropAreaStatus ?: DropAreaStatus.DEFAULT
    // A photo just taken carries no status yet (its upload sets one): it shows as DEFAULT.
    fun shown(photo: FieldValidationResult) = if (photo.status is DropAreaStatus) photo else FieldValidationResult(photo.value, DropAreaStatus.DEFAULT)
    // The binder is typed only as Function1; the cast below assumes that it takes a drop area's
    // state.
    fun row(id: Long, binder: Function1<*, *>) {
        val photo = (binder as Function1<DropAreaSingleView.DropAreaState, Unit>)
        // Only a missing photo (ERROR) or a failed upload (RETRY) shows its error text.
        val bind = { area: DropAreaSingleView.DropAreaState ->
            photo.invoke(area)
            if (area.thumbnailState.status != DropAreaStatus.ERROR && area.thumbnailState.status != DropAreaStatus.RETRY) area.errorText.set("")
        }
        // All photo rows use the drop area's class hash as their view type, so bound state and
        // error text must be reset, or they would carry over between photos.
        items.add(MoleculeItemModel(DropAreaSingleView::class.java.hashCode(), NewItemFactory())
            .withBinder(ForwardActionLambda1(bind))
            .withUnbinder(CloseSheetLambda1.INSTANCE)
            .apply { identifier = id })
    }
    // Rows appear in this order; a field that is null or has isShow false adds no row, and its id
    // is then absent from the list.
    fields.identity?.identityFile?.takeIf { it.isShow }?.let {
        row(100L, KtpPhotoItemBinder(context, placeholderRes(status(state.ktp)), shown(state.ktp), errorMessageRes(status(state.ktp)), it, section))
    }
    fields.identity?.selfieFile?.takeIf { it.isShow }?.let {
        row(101L, KtpSelfieItemBinder(context, placeholderRes(status(state.selfie)), shown(state.selfie), it, errorMessageRes(status(state.selfie)), section))
    }
    fields.npwp?.takeIf { it.isShow }?.let {
        // The NPWP binder takes no field config, unlike the other three.
        row(102L, DocumentItemBinder(context, placeholderRes(status(state.npwp)), shown(state.npwp), errorMessageRes(status(state.npwp)), section))
    }
    fields.identity?.signFile?.takeIf { it.isShow }?.let {
        row(103L, SignaturePhotoItemBinder(context, placeholderRes(status(state.signature)), shown(state.signature), it, errorMessageRes(status(state.signature)), section))
    }
}

/** Hands the KYC submit result to the document page: the risk screen on success, else the error. */
fun saveSubmitResult(result: DataState<ApplyKycInvestorData>, actions: KycDocumentActions) {
    // The body of the result step runs at once on the calling thread, and no continuation is
    // given.
    KycInvestorResultAction(result, actions, null).invokeSuspend(Unit)
}
