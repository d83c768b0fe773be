/*
 * Shows a scrolling form built from a state object: a header, optional additional-info and FATCA
 * question sections, and a continue button, with spacer rows between them. setState rebuilds the
 * whole item list from the state and hands it to the RecyclerView adapter. onAttach creates the
 * section providers and shares their action and tracker objects with the presenter, so it must run
 * before setState, refresh or onResume. Results from a launched screen write the payload and
 * investor data into the presenter's state without redrawing the list.
 */
package app.kyc.form3

import android.content.Context
import android.content.Intent
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor
import com.mikepenz.fastadapter.adapters.ItemAdapter
import app.ui.action.SingleActionView
import app.analytics.bmoney.TrackingEvent
import base.BaseFragment
import kycservice.ServiceComponent as KycServiceComponent
import com.mikepenz.fastadapter.items.AbstractItem as RecyclerItem
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import app.kyc.form3.KycInvestorScreenProvider as KycScreenProvider
import kyc.KycStepCallback
import app.details.PersonalInfoActionsHolder as AdditionalInfoSection
import app.details.ImageSpanHolder as FatcaSection
import app.notice.MessageView
import ui.recycler.MoleculeItemModel
import app.sticky.Colors
import recyclerview.itemAdapter
import recyclerview.setItems
import app.emptystate.EmptyStateView
import app.ui.Spacing

class KycInvestorFormFragment : BaseFragment<KycInvestorFormFragment, KycInvestorViewModel, KycInvestorFormState>(), KycStepCallback {

    lateinit var injector: KycServiceComponent

    lateinit var screenProvider: KycScreenProvider

    /**
     * Lazy, so the resources are read on first use, after the fragment is attached.
     */
    private val listAdditionalInfoQuestions by lazy {
        resources.getStringArray(R.array.additionalInfo_questions)
    }

    private val listFatcaQuestions by lazy {
        resources.getStringArray(R.array.fatca_questions)
    }

    /**
     * Holds a Lazy rather than the parent itself; its value is null when the parent fragment is
     * missing or does not implement PayloadConsumer.
     */
    @JvmField val parentCallback = lazy { parentFragment as? PayloadConsumer }

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: KycInvestorFormState): KycInvestorViewModel =
        KycInvestorViewModel(state)

    override fun createInitialState() = KycInvestorFormState()

    /**
     * The state is stored before the list is rebuilt, and every call recreates all items rather
     * than changing existing ones.
     */
    override fun setState(state: KycInvestorFormState) {
        viewModelHolder?.state = state

        val items = ArrayList<RecyclerItem<*, *>>()

        val headerStateBinder = SetInfoLabelAction(this)
        // The view class's hash code serves as the item type id, so rows built on the same view
        // class share one type.
        val headerItem = MoleculeItemModel(MessageView::class.java.hashCode(), FormConfigurator())
        headerItem.withBinder(ApplyBuilderBlock(headerStateBinder))
        headerItem.withUnbinder(ClearFormAction.INSTANCE)
        items.add(headerItem)
        addSpacers(items)

        // A section is added only when the investor, its fields and the section are all non-null
        // and isShow is true; for example isShow true with isDisable true adds the questions as
        // non-editable. A null investor leaves only the header and continue button.
        state.investor?.fields?.detailStock?.info?.takeIf { it.isShow }?.let { field ->
            screenProvider.additionalInfoSection.addItems(
                listAdditionalInfoQuestions,
                state,
                items,
                requireActivity(),
                !field.isDisable
            )
            addSpacers(items)
        }

        state.investor?.fields?.detailStock?.fatca?.takeIf { it.isShow }?.let { field ->
            screenProvider.fatcaSection.addItems(
                listFatcaQuestions,
                state,
                items,
                requireContext(),
                !field.isDisable
            )
            addSpacers(items)
        }

        val continueStateBinder = ContinueButtonItemAction(this)
        val continueModel = MoleculeItemModel(SingleActionView::class.java.hashCode(), CreateNavigatorFactory())
        continueModel.withBinder(ApplyBuilderAction(continueStateBinder))
        continueModel.withUnbinder(ResetFormAction.INSTANCE)
        items.add(continueModel)

        // Replaces everything in the adapter with the newly built list.
        adapter.setItems(items)
    }

    // Adds the two spacer rows placed after each form section.
    fun addSpacers(list: MutableList<RecyclerItem<*, *>>) {
        val topSpacer: EmptyStateView.IconItemBuilder.() -> Unit = {
            setHeight(Spacing.x2)
            backgroundColor = Colors.background
        }
        // The fixed type ids 1 and 2 keep the two spacer kinds apart, so each section ends with a
        // short spacer on the background colour and a taller one on the surface colour.
        val topItem = MoleculeItemModel<EmptyStateView>(1) { context: Context ->
            EmptyStateView(context)
        }
        topItem.binder = { it.bind(topSpacer) }
        topItem.withUnbinder { it.unbind() }
        list.add(topItem)

        val bottomSpacer: EmptyStateView.IconItemBuilder.() -> Unit = {
            setHeight(Spacing.x4)
            backgroundColor = Colors.surface
        }
        val bottomItem = MoleculeItemModel<EmptyStateView>(2) { context: Context ->
            EmptyStateView(context)
        }
        bottomItem.binder = { it.bind(bottomSpacer) }
        bottomItem.withUnbinder { it.unbind() }
        list.add(bottomItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other result code is ignored. Each extra is applied on its own, so a missing extra
        // leaves that part of the state unchanged.
        when (resultCode) {
            // Result code 50 returns the updated KYC data.
            50 -> {
                data
                    ?.getParcelableExtra<BmoneyKycInvestorPayload>("kyc_investor_payload")
                    ?.let { payload ->
                        presenter.state.payload = payload
                    }

                data
                    ?.getParcelableExtra<BmoneyKycInvestor>("kyc_investor_data")
                    ?.let { payload ->
                        presenter.state.investor = payload
                    }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A new component and provider are built on each attach; the presenter is pointed at the
        // same action and tracker instances the sections use.
        injector = BMoneyApplication.appComponent().kycComponentBuilder().build()
        screenProvider = KycScreenProvider(
            injector.additionalInfoActions(),
            AdditionalInfoSection(injector.additionalInfoActions()),
            injector.fatcaActions(),
            FatcaSection(injector.fatcaActions()),
            injector.tracker()
        )
        val presenter = presenter
        val provider = screenProvider
        presenter.additionalInfoComposite = provider.additionalInfoActions
        presenter.fatcaInfoComposite = provider.fatcaActions
        presenter.tracker = provider.tracker
    }

    val adapter: ItemAdapter<RecyclerItem<*, *>>
        get() = recyclerView.itemAdapter()

    override fun refresh() {
        // Refreshing only records a back-navigation event and leaves the list as it is.
        screenProvider.tracker.trackKyc(TrackingEvent.KycBackFormEvent.INSTANCE)
    }

    override fun onResume() {
        super.onResume()
        screenProvider.tracker.trackScreen("/bmoney/kyc_form_additional_info")
    }
}
