/*
 * Shows a sheet for linking a Bukareksa portfolio. On view creation it marks the summaries Idle,
 * renders that state at once, and fetches the summaries on the IO dispatcher. Every setState call
 * rebuilds the whole recycler list from PortfolioState: three ColorSwatchView rows while the
 * summaries are Idle, and title, fee, optional warning and action rows once they succeed. A
 * successful investor profile patch sets the request code and dismisses the sheet, while a failed
 * one shows an error snackbar.
 */
package app.portfolio2

import android.os.Bundle
import android.view.View
import base.BaseFragment
import app.clock.SystemClock2
import app.ui.block.RichTextBlock
import app.feedback.CalloutView
import app.mvi.MviActions
import app.imageloader.getFastAdapter
import app.sheet2.Sheet
import app.state.DataState
import app.imageloader.setItems
import app.ui.Spacing
import app.ui.action.SingleActionView
import app.dialog.ColorSwatchView
import app.ui.block.TitleBlockView
import ui.recycler.MoleculeItemModel
import listitems.addSpaceSeparator
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.AppDispatchers
import domain.InvestorProfileApi
import domain.InvestorProfileUseCaseImpl
import domain.PortfolioApi
import domain.PortfolioUseCaseImpl
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import kotlinx.coroutines.launch

class PortfolioLinkingFragment : BaseFragment<PortfolioLinkingFragment, PortfolioViewModel, PortfolioState>(),
    Sheet {

    /**
     * Both use cases are assigned only in createPresenter. setState's Success branch reads
     * portfolioUseCase, so reaching that branch first throws UninitializedPropertyAccessException.
     */
    private lateinit var portfolioUseCase: PortfolioApi
    private lateinit var investorUseCase: InvestorProfileApi
    /**
     * This stays 0 until the investor profile patch succeeds, and getRequestCode reports it.
     */
    private var requestCode: Int = 0
    /**
     * This value is returned unchanged as the peek height.
     */
    private val fragmentId = -2
    private val screenName: String = "PortfolioLinkingDraggable"

    /**
     * The layout provides the recyclerView that setState fills.
     */
    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: PortfolioState): PortfolioViewModel {
        val appComponent = BMoneyApplication.getAppComponent()
        portfolioUseCase = PortfolioUseCaseImpl(
            startup.ServiceFactory.bmoneyRepository(appComponent.clientServiceProvider, appComponent.clientServiceRemoteProvider).get(),
            appComponent.provideTokenRepository(),
            SystemClock2())
        // The cast requires the network component to be NetworkComponentImpl; any other
        // implementation throws ClassCastException here.
        investorUseCase = InvestorProfileUseCaseImpl((appComponent.networkComponentFactory().createComponent() as app.di.AppComponent.NetworkComponentImpl).investorApi.get())
        return PortfolioViewModel(state, portfolioUseCase, investorUseCase)
    }

    override fun createInitialState(): PortfolioState {
      return PortfolioState()
    }

    /**
     * The list is rebuilt from scratch on every call, and the sheet header is patched each time
     * before the rows are built.
     */
    override fun setState(state: PortfolioState) {
        val itemList = mutableListOf<MoleculeItemModel<*>>()
        Sheet.SheetHelpers.patchHeader(this, SheetHeaderBuilder(this))
        val summaries = state.portfolioSummaries
        // This has no else branch, so any other summaries state adds no rows, and setItems then
        // clears the recycler.
        when {
            summaries is DataState.Idle -> {
                itemList.add(MoleculeItemModel(ColorSwatchView::class.java.hashCode(), PortfolioToolbarFactory()).withBinder(ActionBinderF(ItemStylerA.INSTANCE)).withUnbinder(ClearActionA.INSTANCE))
                itemList.add(MoleculeItemModel(ColorSwatchView::class.java.hashCode(), PortfolioToolbarFactory()).withBinder(ActionBinderF(ItemStylerB.INSTANCE)).withUnbinder(ClearActionA.INSTANCE))
                itemList.add(MoleculeItemModel(ColorSwatchView::class.java.hashCode(), PortfolioToolbarFactory()).withBinder(ActionBinderF(ItemStylerC.INSTANCE)).withUnbinder(ClearActionA.INSTANCE))
            }
            summaries is DataState.Success -> {
                addSection(
                    itemList = itemList,
                    header = Spacing.x16)

                // This first title row is bound with a no-op lambda, unlike the state-driven title
                // row below.
                itemList.add(MoleculeItemModel(TitleBlockView::class.java.hashCode(), ToolbarFactory()).withBinder(ActionBinderB { _: Any? -> }).withUnbinder(ClearActionB.INSTANCE))

                addSection(
                    itemList = itemList,
                    header = Spacing.x24)

                itemList.add(MoleculeItemModel(TitleBlockView::class.java.hashCode(), ToolbarFactory()).apply {
                    withBinder(ActionBinderB(TitleItemBuilder(state, this@PortfolioLinkingFragment))).withUnbinder(ClearActionB.INSTANCE)
                })

                addSection(
                    itemList = itemList,
                    header = Spacing.x16)

                val current = summaries.data.current
                val bukareksa = summaries.data.bukareksa
                // When there is no Bukareksa summary, the second argument is null, and the fee is
                // computed from the current summary alone.
                val currentSourceOfFundOptionViewState = portfolioUseCase.calculateFee(current, bukareksa?.current)
                itemList.add(MoleculeItemModel(RichTextBlock::class.java.hashCode(), ContextDialogFactory()).apply {
                    withBinder(ActionBinderC(PortfolioLinkingItemBuilder(this@PortfolioLinkingFragment, currentSourceOfFundOptionViewState))).withUnbinder(ClearActionC.INSTANCE)
                })

                val bukareksaSummary = summaries.data.bukareksa
                // The warning callout appears only when a Bukareksa summary exists and reports
                // that not every portfolio is included. A null summary shows no warning.
                if (bukareksaSummary != null && !bukareksaSummary.isAllPortfolioIncluded()) {
                    itemList.add(MoleculeItemModel(CalloutView::class.java.hashCode(), ToolbarFactoryB()).apply {
                        withBinder(ActionBinderD(WarningItemBuilder(this@PortfolioLinkingFragment))).withUnbinder(ClearActionD.INSTANCE)
                    })
                }

                addSection(
                    itemList = itemList,
                    header = Spacing.x8)

                itemList.add(MoleculeItemModel(SingleActionView::class.java.hashCode(), ContextViewFactoryB()).apply {
                    withBinder(ActionBinderE(ActionItemBuilder(state, this@PortfolioLinkingFragment))).withUnbinder(ClearActionE.INSTANCE)
                })
            }
        }

        val profile = state.investorProfile
        // This check runs whatever state the summaries are in. The request code is set before
        // dismiss, so getRequestCode already returns it while the sheet closes.
        if(profile is DataState.Success){
           requestCode = 8804
            Sheet.SheetHelpers.dismiss(this)
        }else if(profile is DataState.Error){
            showMessage(profile.error, app.feedback.SnackbarView.SnackbarStyle.ERROR)
        }
        // Items are pushed last, after the profile handling, even when the sheet has just been
        // dismissed.
        recyclerView.getFastAdapter().setItems(itemList)
    }

    fun addSection(itemList: MutableList<MoleculeItemModel<*>>, header: Spacing){
        addSpaceSeparator(itemList, header)
    }

    override fun putResponses(responses: Bundle) {
        super.putResponses(responses)

        // The base responses are written first, then the view model's source is added under
        // "key_source".
        responses.putString("key_source", (presenter as PortfolioViewModel).state.source)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewModel = presenter as PortfolioViewModel
        // Resetting to Idle and calling setState synchronously shows the Idle rows at once. The
        // fetch then runs on the IO dispatcher and renders the result when it finishes.
        viewModel.state.portfolioSummaries = DataState.Idle()
        viewModel.setState(viewModel.state)

        viewModel.launch(AppDispatchers.io) {
            FetchPortfolioSummariesCoroutine(viewModel).run()
        }
    }

    override fun getPeekHeight(): Int {
        return fragmentId
    }

    override fun getRequestCode(): Int {
        return requestCode
    }

    override fun getIdentifier(): String {
        return screenName
    }
}
