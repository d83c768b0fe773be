/*
 * Shows the KYC document step as one recycler list, rebuilt from KycDocumentState on every
 * setState. onAttach builds the page's dependencies from a new service component and hands them to
 * the presenter, and onResume attaches the upload presenter to its section before rendering. A
 * photo request goes from the guide sheet's result to the camera, and the camera's result picks
 * the image step for its document type. A result with code 50 brings in the investor's payload and
 * data.
 */
package app.kyc.document

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.analytics.bmoney.TrackingEvent
import app.bmoney.api.BmoneyApi
import app.di.AppComponent
import app.di.ServiceProvider
import app.files.DocumentType
import app.dropdown.CheckboxLabelView
import app.feedback.CalloutView
import app.identity.upload.DocumentIdentityActions
import app.imageloader.getFastAdapter
import app.ui.action.SingleActionView
import base.BaseFragment
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import domain.PrivacyPolicyUseCaseImpl
import domain.TnCUseCaseImpl
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kyc.KycStepCallback
import kyc.camera.KycCameraFragment
import navigation.NavigationEvent
import screens.ComponentFactory
import kycservice.ServiceComponent
import ui.recycler.MoleculeItemModel

/**
 * The document page of the four-page KYC form (KycPagerAdapter, position 2): the info callout, the
 * KTP, selfie, NPWP and signature photos, the terms and privacy consent and the save button. Its
 * presenter (KycDocumentActions) restores the photos from the preferences, uploads each new one and
 * submits the investor's KYC data.
 */
class KycInvestorFragment : BaseFragment<KycInvestorFragment, KycDocumentActions, KycDocumentState>(), KycStepCallback {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var kycComponent: ServiceComponent
    /**
     * Also set in onAttach; onResume, refresh and setState all read it.
     */
    lateinit var screenProvider: KycDocumentPageProvider

    init {
        // The layout must hold a RecyclerView with the id recyclerView, which setState fills.
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createInitialState() = KycDocumentState()

    override fun createPresenter(state: KycDocumentState) = KycDocumentActions(state)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = BMoneyApplication.getAppComponent()
        // Each attach creates a new service component, so a reattached fragment gets new uploads
        // and new use cases.
        kycComponent = app.serviceComponentFactory().createComponent()
        // The cast reaches the implementation's providers; any other component type throws a
        // ClassCastException.
        val component = kycComponent as AppComponent.ServiceComponentImpl
        // One uploads instance serves the provider, the section built from it and the presenter,
        // so all three act on the same object.
        val uploads = component.documentIdentityInfoCompositeActions.get()
        screenProvider = KycDocumentPageProvider(
            uploads,
            DocumentIdentityActions(uploads),
            component.kycDocumentUseCase.get(),
            TnCUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(app.applicationModule), 13)),
            PrivacyPolicyUseCaseImpl(BmoneyApi(ServiceProvider.provideClientService(app.applicationModule), 1)),
            app.provideUserPreferences(),
            component.tracker(),
            AppComponent.provideHelper(app)
        )
        // The presenter's collaborators must be in place before it restores its state.
        presenter.identityInfoCompositeActions = uploads
        // The presenter holds the uploads both as its own field and as its only composite action.
        presenter.compositeActions = listOf(uploads)
        presenter.analytics = screenProvider.kycDocumentUseCase
        presenter.sessionStore = screenProvider.tncUseCase
        presenter.profileStore = screenProvider.privacyPolicyUseCase
        presenter.userPref = screenProvider.userPref
        presenter.tracker = screenProvider.tracker
    }

    override fun onResume() {
        // The upload presenter renders into the section, so it is attached before the resume render.
        screenProvider.identityInfoCompositeActions.setFragment(screenProvider.identitySection)
        super.onResume()
        screenProvider.tracker.trackScreen("/bmoney/kyc_document")
    }

    /** Going back from this step is tracked as leaving the upload. */
    override fun refresh() {
        screenProvider.tracker.trackKyc(TrackingEvent.KycBackUploadEvent.INSTANCE)
    }

    /** The photo guide sheet (OnboardingPhotoFragment) hands back the document type; the camera takes it. */
    override fun dispatchResult(result: NavigationEvent) {
        super.dispatchResult(result)
        // Only the photo guide's result with this key and request code opens the camera; any other
        // result stops after the base class handles it.
        if (result.matches("onboarding_photo_ktp_draggable", 8801)) {
            val camera = KycCameraFragment()
            // A missing type takes the KTP; any other value must name a DocumentType.
            camera.presenter.state.documentType = DocumentType.valueOf(result.bundle.getString("request_code_onboarding_photo") ?: "CARD")
            // onActivityResult matches request code 100 to take the captured photo.
            ComponentFactory.create(requireActivity(), camera).startForResult(100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent ends both branches, so neither a photo nor a payload is taken, even with
        // RESULT_OK.
        if (data == null) return
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The captured photo goes to its field, is kept in the preferences and is uploaded.
            val path = data.getStringExtra("result_camera_path")
            // An unknown type name makes valueOf throw an IllegalArgumentException; the path is
            // passed on even when its extra is missing and it is null.
            val step = when (DocumentType.valueOf(data.getStringExtra("result_camera_type") ?: "CARD")) {
                DocumentType.CARD -> KtpImageAction(presenter, path, requireContext(), null)
                DocumentType.PROFILE -> SelfieImageAction(presenter, path, requireContext(), null)
                DocumentType.NPWP -> NpwpImageAction(presenter, path, requireContext(), null)
                DocumentType.SIGNATURE -> SignatureImageAction(presenter, path, requireContext(), null)
            }
            // Each image step runs as a suspend block in the presenter's scope, so launch returns
            // to this callback at once.
            @Suppress("UNCHECKED_CAST")
            presenter.launch(block = step as suspend CoroutineScope.() -> Unit)
        } else if (resultCode == 50) {
            // The host hands every page the investor's payload and data once the form page is sent.
            val state = presenter.state
            // A missing extra leaves the earlier payload or investor in place instead of clearing
            // it.
            data.getParcelableExtra<BmoneyKycInvestorPayload>("kyc_investor_payload")?.let { state.payload = it }
            data.getParcelableExtra<BmoneyKycInvestor>("kyc_investor_data")?.let { state.investor = it }
            presenter.setState(state)
        }
    }

    override fun setState(state: KycDocumentState) {
        // The holder gets the state first, so it keeps the latest state even when there is no view
        // to render it.
        viewModelHolder?.state = state
        // The list is rebuilt in full on every call: the callout, the photo rows that apply, the
        // consent row and the save button, in that order.
        val items = ArrayList<AbstractItem<*, *>>()
        items.add(MoleculeItemModel(CalloutView::class.java.hashCode(), DialogCreator())
            .withBinder(ActionForwarder(CalloutDocumentBuilder(this)))
            .withUnbinder(ResetAction.INSTANCE))
        screenProvider.identitySection.addDocumentItems(state, items, requireContext())
        items.add(MoleculeItemModel(CheckboxLabelView::class.java.hashCode(), ToolbarFactory())
            .withBinder(ActionForwarderAlt(ConsentItemBuilder(state, this)))
            .withUnbinder(ResetDialogAction.INSTANCE))
        items.add(MoleculeItemModel(SingleActionView::class.java.hashCode(), StoreFactory())
            .withBinder(ApplyConfigLambda(SaveButtonBuilder(this, state)))
            .withUnbinder(ReleaseLambda.INSTANCE))
        // With no view, before it is created or after it is destroyed, nothing is rendered and no
        // error is raised.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.getFastAdapter()?.set(items)
    }

    companion object {
        /** The list position the page opens at (its first row). */
        const val INITIAL_INDEX = 0
    }
}
