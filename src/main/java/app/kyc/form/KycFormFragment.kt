/*
 * Builds a KYC form screen as a flat list of recycler rows, rebuilt from a KycFormState on every
 * setState call. onAttach has to run before the form renders: it creates a network component,
 * injects screenProvider, and wires the presenter's composites and use cases from that provider.
 * setState then asks the provider's sections to append their own rows. It shows placeholder rows
 * while any of three loads is pending, a single offline row if any load failed, and otherwise the
 * real form, where some sections appear only once earlier fields pass validation.
 */
package app.kyc.form

import android.content.Context
import base.BaseFragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.analytics.bmoney.TrackingEvent
import app.core.Registry
import app.state.DataState
import app.sticky.ActionKeys
import kotlinx.android.synthetic.main.fragment_recycler_view.*
import kyc.Refreshable
import app.kyc.form2.AddressSubmitterImpl
import app.mvi.MviActions
import app.imageloader.getFastAdapter
import kyc.KycNavigationFragment as KycParentFragment
import com.mikepenz.fastadapter.items.AbstractItem
import app.ui.Spacing
import javax.inject.Inject
import app.emptystate.EmptyStateView
import app.feedback.CalloutView
import app.ui.action.SingleActionView
import ui.screens.OfflineView

class KycFormFragment : BaseFragment<KycFormFragment, KycBasicInfoScreen, KycFormState>(), Refreshable {
    private val screenProviderLazy =
        lazy { parentFragment as? KycParentFragment }
    @Inject
    lateinit var screenProvider: KycScreenProvider
    /**
     * A getter with no backing field, so every access reads the adapter again from the current
     * recyclerView rather than caching it.
     */
    private val recyclerAdapter get() = recyclerView.getFastAdapter()
    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException because
     * it is lateinit.
     */
    lateinit var component: Registry

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Only records a tracking event; it does not reload any of the form's data.
     */
    override fun refresh() {
        screenProvider.tracker().trackKyc(TrackingEvent.KycBackFormEvent.INSTANCE)
    }

    override fun createPresenter(state: KycFormState): KycBasicInfoScreen {
        return KycBasicInfoScreen(state as KycFormState)
    }

    override fun createInitialState(): KycFormState = KycFormState()

    /**
     * Each call discards the previous rows and builds the whole list again from this state, so
     * sections can appear or vanish between calls.
     */
    override fun setState(state: KycFormState) {
        state as KycFormState
        viewModelHolder?.state = state
        val items = mutableListOf<AbstractItem<*, *>>()
        when {
            // Loading is checked before Error, so if the address is still loading while the
            // investor load has failed, the placeholder rows are shown, not the offline row.
            state.attributesState is DataState.Loading || state.addressState is DataState.Loading || state.investorState is DataState.Loading -> {
                // placeholder rows while any part of the form is still loading
                items += row(3, ::titleSwatch, SetTypeItemInit.INSTANCE)
                items += row(4, ::subtitleSwatch, SetStatusItemInit.INSTANCE)
                repeat(4) {
                    items += row(::fieldBlock, NoOpActionA.INSTANCE)
                }
                items.addHeaderItems()
                items += row(::EmptyStateView, ActionItemInit.INSTANCE)
                items += row(4, ::subtitleSwatch, DefaultStatusItemInit.INSTANCE)
                repeat(3) {
                    items += row(::buttonBlock, NoOpActionB.INSTANCE)
                }
                items += row(5, ::subtitleSwatch, InvestorTypeItemInit.INSTANCE)
            }
            // A failed load of any of the three parts shows the offline row instead of the form.
            state.attributesState is DataState.Error || state.addressState is DataState.Error || state.investorState is DataState.Error -> {
                items += row({ c -> ProgressViewFactory().invoke(c) as OfflineView }, ActionBarInit(this))
            }
            else -> {
                items += row(::CalloutView, CalloutKycInfoInit(this))
                //Personal Detail
                screenProvider.actionsHolder.addItems(
                    state,
                    items,
                    recyclerView,
                    requireContext()
                )
                // The name check and the city check below are evaluated independently of each
                // other, and each one controls only its own section and its leading separator.
                if (state.isNameValid()) {
                    items.addHeaderItems()
                    //corresponding address
                    screenProvider.correspondenceAddressSection.addItems(
                        state,
                        items,
                        recyclerView,
                        requireContext()
                    )
                }

                //Bank
                if (state.isCityValid()) {
                    items.addHeaderItems()
                    screenProvider.kycFormPresenter.addItems(
                        state,
                        items,
                        recyclerView,
                        requireContext()
                    )
                }

                // The funding section and the continue button appear in every loaded form,
                // whatever the validation checks above return.
                items.addHeaderItems()
                //Funding
                screenProvider.fundingSourceSection.addFundingItems(
                    state,
                    items,
                    requireContext()
                )
                //button
                items += row({ c -> SingleActionView(c, PrimaryButtonFactory.INSTANCE) }, ContinueKycItemInit(this))
            }
        }
        // Replaces the adapter's whole contents with the freshly built list.
        recyclerAdapter.set(items)
    }

    /**
     * Appends a section separator made of two spacer rows: a divider-coloured row of size x2, then
     * a background-coloured row of size x4.
     */
    fun MutableList<AbstractItem<*, *>>.addHeaderItems() {
        this += newItem(1) {
            size(Spacing.x2)
            color = ActionKeys.DIVIDER
        }
        this += newItem(2) {
            size(Spacing.x4)
            color = ActionKeys.BACKGROUND
        }
    }

    /**
     * The order matters: the component must inject screenProvider before the presenter is wired
     * from it. The presenter must already exist here and be a KycBasicInfoScreen, or the cast
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = BMoneyApplication.getAppComponent()
        component = appComponent.newNetworkComponentFactory().createComponent()
        component.inject(this)
        (presenter as KycBasicInfoScreen).also { screen ->
            screen.personalInfoComposite = screenProvider.transactionDetailUseCase
            val addressComposite = screenProvider.addressSelectionViewModel
            screen.correspondenceAddressComposite = addressComposite
            // The address composite is given a submitter that wraps the presenter, so address
            // submissions route back to this screen.
            addressComposite.submitter = AddressSubmitterImpl(screen)

            screen.bankInfoComposite = screenProvider.radioSelectorResultHandler

            screen.fundingSourceComposite = screenProvider.kycFlagPresenter

            //usecase
            screen.attributesUseCase = screenProvider.attributesUseCase
            screen.addressAttributesUseCase = screenProvider.portfolioApiTag
            screen.kycInvestorUseCase = screenProvider.kycInvestorUseCase
            screen.tracker = screenProvider.tracker()
        }
    }

    /**
     * Sends a screen-view event on every resume, so returning to the fragment counts again.
     */
    override fun onResume() {
        super.onResume()
        screenProvider.tracker().trackScreen("/acmepay/kyc_form")
    }
}
