/*
 * Shows a KYC form in a recycler list, rebuilt in full from each KycFormState passed to setState.
 * While the attributes are still loading, the list holds only skeleton rows. Once they are loaded
 * or have failed, it holds a callout, the education, bank and funding-source sections, and a
 * continue button. onAttach must run before a loaded state reaches setState, because it builds the
 * component and the RedemptionScreenProvider whose sections fill the list. onAttach also hands
 * that provider's presenters, use case and tracker to the presenter.
 */
package kyc

import android.content.Context
import actions.SingleActionView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter as RecyclerAdapter
import app.analytics.bmoney.TrackingEvent
import base.BaseFragment
import kycservice.ServiceComponent as KycComponent
import app.state.DataState
import app.details.BankSectionBuilder
import app.details.EducationSection
import app.details.addEducationItems
import app.details.FundingSourceSection
import app.di.AppComponent
import domain.KYCAttributesUseCaseImpl
import app.imageloader.getFastAdapter
import app.feedback.CalloutView
import com.mikepenz.fastadapter.items.AbstractItem as ModelItem
import ui.recycler.MoleculeItemModel
import redemption.RedemptionScreenProvider
import skeleton.SkeletonView
import app.emptystate.EmptyStateView as SpacerComponent
import app.sticky.ActionKeys
import ui.SpacerView
import kyc.RegistrationPayloadSink as HostProvider
import app.ui.Spacing
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import kotlinx.android.synthetic.main.fragment_recycler_view.*

class KycFormFragment : BaseFragment<KycFormFragment, KycInvestorDataFormActions, KycFormState>(), KycStepCallback {
    lateinit var kycComponent: KycComponent
    lateinit var screenProvider: RedemptionScreenProvider
    // Resolved on first read and then cached, so it keeps whatever parent fragment existed at that
    // moment; it is null when there is no parent or the parent is not a HostProvider.
    @JvmField val parentHostProvider: Lazy<HostProvider?> = lazy {
        parentFragment as? HostProvider
    }

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: KycFormState): KycInvestorDataFormActions {
        return KycInvestorDataFormActions(state)
    }

    override fun createInitialState(): KycFormState {
        return KycFormState()
    }

    override fun setState(state: KycFormState) {
        viewModelHolder?.state = state
        val items = mutableListOf<ModelItem<*, *>>()

        // While attributes are Idle or Loading, only placeholder rows are shown; any other state
        // (loaded or failed) builds the real form.
        if (state.attributesResult is DataState.Idle || state.attributesResult is DataState.Loading) {
            // skeleton rows shown while the attributes are not loaded yet
            items.add(MoleculeItemModel(3, TitleSkeletonFactory()).apply {
                withBinder(TitleSkeletonBinder(ItemStyleSetter.INSTANCE))
                withUnbinder(TitleSkeletonUnbinder)
            })
            items.add(MoleculeItemModel(4, SubtitleSkeletonFactory()).apply {
                withBinder(SubtitleSkeletonBinder(PendingItemSetter.INSTANCE))
                withUnbinder(SubtitleSkeletonUnbinder)
            })
            // The range 0..3 adds four field skeleton rows. They all share the SkeletonView class
            // hash as their first argument.
            for (i in 0..3) {
                items.add(MoleculeItemModel(SkeletonView::class.java.hashCode(), FieldSkeletonFactory()).apply {
                    withBinder(FieldSkeletonBinder(NoopAction.INSTANCE))
                    withUnbinder(FieldSkeletonUnbinder)
                })
            }
            // Same spacer pair as in the loaded branch, so the placeholder layout roughly matches
            // the real form's spacing.
            addCommonItems(items)
            items.add(MoleculeItemModel(SpacerComponent::class.java.hashCode(), SpacerSkeletonFactory()).apply {
                withBinder(SpacerSkeletonBinder(ImageBadgeBinder))
                withUnbinder(SpacerSkeletonUnbinder)
            })
            items.add(MoleculeItemModel(4, SectionTitleSkeletonFactory()).apply {
                withBinder(SectionTitleSkeletonBinder(ProcessingItemSetter.INSTANCE))
                withUnbinder(SectionTitleSkeletonUnbinder)
            })
            // The range 0..2 adds three section field skeleton rows.
            for (i in 0..2) {
                items.add(MoleculeItemModel(SkeletonView::class.java.hashCode(), SectionFieldSkeletonFactory()).apply {
                    withBinder(SectionFieldSkeletonBinder(NoOpLambda.instance))
                    withUnbinder(SectionFieldSkeletonUnbinder)
                })
            }
            items.add(MoleculeItemModel(5, ButtonSkeletonFactory()).apply {
                withBinder(ButtonSkeletonBinder(SetStyleAction.INSTANCE))
                withUnbinder(ButtonSkeletonUnbinder)
            })
        } else {
            items.add(MoleculeItemModel(CalloutView::class.java.hashCode(), CalloutFactory()).apply {
                // The callout and the continue button both get this fragment, so their actions
                // call back into it.
                withBinder(ReplyForwarder(KycInfoCallout(this@KycFormFragment)))
                withUnbinder(CalloutUnbinder)
            })
            // Each section appends to the same list in place, so call order fixes row order:
            // education, spacers, bank, spacers, funding, then the button.
            screenProvider.educationSection.addEducationItems(state, items, recyclerView, requireActivity())
            addCommonItems(items)
            screenProvider.bankSection.buildItems(state, items, recyclerView, requireActivity())
            addCommonItems(items)
            screenProvider.fundingSourceSection.addFundingItems(state, items, requireContext())
            items.add(MoleculeItemModel(SingleActionView::class.java.hashCode(), ContinueButtonFactory()).apply {
                withBinder(BackForwarder(ContinueButtonConfigurer(this@KycFormFragment)))
                withUnbinder(ContinueButtonUnbinder)
            })
        }

        // Replaces the whole adapter content each time, so every state change redraws the full
        // list rather than patching rows.
        recyclerAdapter.set(items)
    }

    // Appends two spacer rows, small (Spacing.x2) then large (Spacing.x4). It is called once while
    // loading and twice in the loaded form.
    fun addCommonItems(items: MutableList<ModelItem<*, *>>) {
        items.add(MoleculeItemModel(1) { context: Context -> SpacerView(context) }.apply {
            binder = { it.bind {
                        setIcon(Spacing.x2)
                        key = ActionKeys.SMALL_SPACER
                    } }
            withUnbinder { it.unbind() }
        })
        items.add(MoleculeItemModel(2) { context: Context -> SpacerView(context) }.apply {
            binder = { it.bind {
                        setIcon(Spacing.x4)
                        key = ActionKeys.LARGE_SPACER
                    } }
            withUnbinder { it.unbind() }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both lateinit fields are first set here. Reading screenProvider in setState or the
        // tracking methods before onAttach throws UninitializedPropertyAccessException.
        kycComponent = ((BMoneyApplication.getAppComponent() as AppComponent).serviceComponentFactory() as AppComponent.ServiceComponentFactory).createComponent()
        screenProvider = RedemptionScreenProvider(
            kycComponent.getRadioSelectorPresenter(),
            kycComponent.getBankSelectorPresenter(),
            kycComponent.getKycFlagPresenter(),
            EducationSection(kycComponent.getRadioSelectorPresenter()),
            BankSectionBuilder(kycComponent.getBankSelectorPresenter()),
            FundingSourceSection(kycComponent.getKycFlagPresenter()),
            KYCAttributesUseCaseImpl(kycComponent.getInvestorApi()),
            kycComponent.getTracker()
        )

        // The presenter gets the very objects held by screenProvider, so presenter and sections
        // work on the same presenters.
        val p = presenter
        p.personalInfoComposite = screenProvider.radioSelectorPresenter
        p.bankInfoComposite = screenProvider.bankSelectorPresenter
        p.fundingSourceComposite = screenProvider.kycFlagPresenter
        p.attributesUseCase = screenProvider.attributesUseCase
        p.tracker = screenProvider.tracker()
    }

    // Looks up the adapter through the synthetic recyclerView on every access, so it is only
    // usable while the fragment's view exists.
    val recyclerAdapter: RecyclerAdapter<ModelItem<*, *>>
        get() = recyclerView.getFastAdapter()

    override fun refresh() {
        // Only sends the back-form tracking event; it does not rebuild the list.
        screenProvider.tracker().trackKyc(TrackingEvent.KycBackFormEvent.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        screenProvider.tracker().trackScreen("/bmoney/kyc_form")
    }
}
