/*
 * Shows the KYC document form as a recycler list with a sticky action footer, and collects the ID
 * card and selfie photos for it. A navigation result with the draggable photo key opens a camera
 * screen under request code 100. The path and document type the camera returns are written into
 * the presenter's state and user preferences, and the state is pushed again. A result code of 50
 * carries a registration payload, which is stored in state instead. onAttach must run before
 * onResume and setState, because it builds the screen provider and fills the presenter
 * dependencies that those methods read.
 */
package kyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.analytics.bmoney.TrackingEvent
import app.details.IdentitySection
import app.feedback.CalloutView as ImageLabelView
import app.files.DocumentType
import app.imageloader.getFastAdapter
import kyc.documentFooter as postStickyUpdate
import kyc.camera.KycCameraFragment
import kyc.camera.PhotoCaptureState
import app.ui.action.SingleActionView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyInvestorRegistrationPayload
import navigation.NavigationEventListener as ScreenContract
import app.di.AppComponent.ServiceComponentImpl as KycAppComponent
import domain.KycRegistrationUseCaseImpl
import app.di.AppComponent as ProvideClientHolder
import navigation.NavigationEvent as ScreenResult
import app.fragment.MessageDisplays
import screens.ComponentFactory.create as createScreen
import ui.recycler.MoleculeItemModel
import com.mikepenz.fastadapter.items.AbstractItem
import kyc.KycItemBinder as FormFragmentPageUpdater
import validation.FieldValidationResult
import java.util.ArrayList

class KycDocumentFormFragment : BaseFragment<KycDocumentFormFragment, DocumentPhotoViewModel, PhotoKycState>(), ScreenContract, KycStepCallback {

    /**
     * Both fields are assigned in onAttach; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenComponent: KycAppComponent
    lateinit var screenProvider: KycDocumentScreenProvider

    init {
        // Every render in setState looks up R.id.recyclerView inside this layout.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun dispatchResult(result: ScreenResult) {
        super.dispatchResult(result)

        // Only results matching this key and 8801 open the camera; the request code string then
        // becomes the camera's document type.
        if (result.hasKey("onboarding_photo_ktp_draggable", 8801)) {
            val requestCode = result.bundle().getString("request_code_onboarding_photo")

            val activity = requireActivity()
            val cameraFragment = KycCameraFragment()
            val cameraViewModel = cameraFragment.presenter
            // The type is written into the camera presenter's state before the screen is started.
            InitDocumentTypeAction(requestCode).invoke(cameraViewModel.state)
            // Request code 100 is the value onActivityResult matches to read the captured photo
            // back.
            MessageDisplays.startForResult(createScreen(activity, cameraFragment), 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val imagePath = it.getStringExtra("result_camera_path")
                // A missing type falls back to CARD; a name that is not a DocumentType constant
                // makes valueOf throw IllegalArgumentException.
                val documentType = it.getStringExtra("result_camera_type")?.let { type ->
                    DocumentType.valueOf(
                        type
                    )
                } ?: DocumentType.CARD

                // CARD fills the ID photo and ktpPhotoPath; any other type is treated as the
                // selfie and fills ktpPhotoWithSelfiePath. The preference is written only when a
                // path came back, but the state field takes the path even when it is null.
                if (documentType == DocumentType.CARD) {
                    val actions = presenter
                    actions.state.updateIdPhoto(FieldValidationResult(imagePath))
                    imagePath?.let { actions.userPref.ktpPhotoPath = it }
                    actions.updateState(actions.state)
                } else {
                    val actions = presenter
                    actions.state.updateSelfiePhoto(FieldValidationResult(imagePath))
                    imagePath?.let { actions.userPref.ktpPhotoWithSelfiePath = it }
                    actions.updateState(actions.state)
                }
            }
        } else if (resultCode == 50) {
            val payload =
                data?.getParcelableExtra<BmoneyInvestorRegistrationPayload>("kyc_registration_payload")
            payload?.let {
                presenter.state.investorPayload = it
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val provideClientHolder = BMoneyApplication.getAppComponent() as ProvideClientHolder
        screenComponent = provideClientHolder.serviceComponentFactory().createComponent() as KycAppComponent


        screenProvider = KycDocumentScreenProvider(
            userPref = screenComponent.userPrefs(),
            identitySection = IdentitySection(screenComponent.fundingSourceSelector()),
            fundingSourceSelector = screenComponent.fundingSourceSelector(),
            kycRegistrationUseCase = KycRegistrationUseCaseImpl(screenComponent.investorApi()),
            tracker = screenComponent.tracker()
        )
        // These presenter fields are read later: onResume uses identityInfoCompositeActions, and
        // RegisterInvestorAction uses the use case and the tracker.
        val actions = presenter
        actions.identityInfoCompositeActions = screenProvider.fundingSourceSelector
        actions.userPref = screenProvider.userPref
        actions.kycRegistrationUseCase = screenProvider.kycRegistrationUseCase
        actions.tracker = screenProvider.tracker
    }

    override fun onResume() {
        // This depends on onAttach having assigned both the selector and the section, and it runs
        // before super.onResume().
        presenter.identityInfoCompositeActions.setSection(screenProvider.identitySection)
        super.onResume()
        screenProvider.tracker.trackScreen("/bmoney/kyc_document")
    }

    /**
     * A refresh only records the back-upload tracking event and reloads nothing.
     */
    override fun refresh() {
        screenProvider.tracker.trackKyc(TrackingEvent.KycBackUploadEvent.INSTANCE)
    }

    override fun createInitialState(): PhotoKycState {
        return PhotoKycState()
    }

    override fun createPresenter(state: PhotoKycState): DocumentPhotoViewModel {
        return DocumentPhotoViewModel(state)
    }

    override fun setState(state: PhotoKycState) {
        viewModelHolder?.state = state

        // The whole list is rebuilt on every state and then replaces the adapter contents: the
        // image-label item comes first, followed by whatever the identity section appends.
        val items = ArrayList<AbstractItem<*, *>>()
        val callback = ShowStepCallback(this)

        val identityItem = MoleculeItemModel(ImageLabelView::class.java.hashCode(), ImageLabelFactory())
        identityItem.withBinder(IdentityBinder(callback))
        identityItem.withConfigurer(ClearImageConfigurer)
        items.add(identityItem)

        screenProvider.identitySection.buildItems(state, items, requireContext(), null)
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.let { rv ->
            rv.getFastAdapter().set(items)
        }

        // The footer's single action item gets a page updater bound to this fragment and the
        // current state, so each render builds a footer tied to that state.
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.postStickyUpdate(
            nodes = listOf(MoleculeItemModel(SingleActionView::class.java.hashCode(), FormItemFactory()).apply {
                withBinder(FormBinder(FormFragmentPageUpdater(this@KycDocumentFormFragment, state)))
                withConfigurer(ResetFormActionAltThree.INSTANCE)
            })
        )
    }

    /** Closes the form's screen (after the registration opens the risk screen). */
    fun close() = finishActivity()

    /**
     * Maps a nullable string onto the camera state's document type; null gives CARD, and any other
     * string must be a DocumentType constant name or valueOf throws.
     */
    class InitDocumentTypeAction(private val path: String?) : (PhotoCaptureState) -> Unit {
        override fun invoke(state: PhotoCaptureState) {
            state.documentType = DocumentType.valueOf(path ?: "CARD")
        }
    }
}
