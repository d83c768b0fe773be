/*
 * A bottom sheet holding one recycler row, a single-action view, titled from the document type in
 * the presenter's PaymentMethodHolder. setState replaces the list with that one row on every state
 * change. The user's choice goes back only through onDismissed. If currentPosition is 8801 at that
 * moment, the host activity's result is set. Any other value leaves the result untouched.
 */
package welrono

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.files.DocumentType
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.ui.action.SingleActionView
import base.BaseFragment
import com.quadenex.android.R
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import ui.recycler.MoleculeItemModel

/**
 * The sheet shown before a KYC document photo: it names the document and offers to start the
 * camera. "Take photo" sets currentPosition to 8801 and dismisses the sheet; the screen that showed
 * it then gets result 8801 with the sheet's identifier and the document type under
 * "request_code_onboarding_photo", and opens the camera for that document.
 */
class OnboardingPhotoFragment : BaseFragment<OnboardingPhotoFragment, PortfolioStateBuilder, PaymentMethodHolder>(), Sheet {

    /** The result the sheet closes with: 8801 once the user chose to take the photo. */
    @JvmField
    var currentPosition = 0

    init {
        // Set at construction, before any view exists; recyclerView below comes from this layout.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createInitialState() = PaymentMethodHolder()

    override fun createPresenter(state: PaymentMethodHolder) = PortfolioStateBuilder(state)

    /** The presenter, under the name the identity section reads it by. */
    fun getStateBuilder(): PortfolioStateBuilder = presenter

    override fun getPeekHeight(): Int = -2

    /**
     * Also the key of a boolean extra in the result intent.
     */
    override fun getIdentifier(): String = "onboarding_photo_ktp_draggable"

    override fun setState(state: PaymentMethodHolder) {
        super.setState(state)
        // The view type is SingleActionView's class hash, the same rule that newItem follows.
        recyclerView.getFastAdapter().setItems(listOf(
            MoleculeItemModel(SingleActionView::class.java.hashCode()) { SingleActionView(it, BmoneyHeaderFactory.INSTANCE) }
                .withBinder(kyc.BackForwarder(TakePhotoItemBuilder(this)))
                .withUnbinder(ResetAction.INSTANCE)
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Sheet.SheetHelpers.patchHeader(this) {
            it.title = getString(titleOf(presenter.paymentMethodHolder.documentType))
        }
    }

    override fun onDismissed() {
        if (currentPosition == 8801) {
            // The result code is currentPosition itself, and the document type is passed by its
            // enum name.
            activity?.setResult(currentPosition, Intent()
                .putExtra(getIdentifier(), true)
                .putExtra("request_code_onboarding_photo", presenter.paymentMethodHolder.documentType.name))
        }
    }

    /**
     * Covers all four document types; a new type won't compile here until it is given a title.
     */
    private fun titleOf(type: DocumentType): Int = when (type) {
        DocumentType.CARD -> R.string.label_drop_area_ktp_photo
        DocumentType.PROFILE -> R.string.label_drop_area_ktp_selfie
        DocumentType.NPWP -> R.string.label_photo_npwp
        DocumentType.SIGNATURE -> R.string.label_photo_signature
    }
}
