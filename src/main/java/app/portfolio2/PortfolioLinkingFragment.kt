package app.portfolio2

import android.os.Bundle
import android.view.View
import base.BaseFragment
import app.clock.SystemClock2
import app.feedback.AlertView
import app.feedback.CalloutView
import app.mvi.MviActions
import app.recyclerview.getItemAdapter
import app.sheet2.Sheet
import app.state.DataState
import app.summary.SummaryView
import app.ui.Spacing
import app.ui.action.SingleActionView
import app.ui.block.InfoBlockView
import app.ui.block.TitleBlockView
import app.ui.shimmer.ShimmerView
import app.ui.space.SpaceView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.rensavan.android.lib.core.util.AppDispatchers
import domain.InvestorProfileApi
import domain.InvestorProfileUseCaseImpl
import domain.PortfolioApi
import domain.PortfolioUseCaseImpl
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import kotlinx.coroutines.launch
import com.mikepenz.fastadapter.adapters.ModelAdapter

class PortfolioLinkingFragment : BaseFragment<PortfolioLinkingFragment, PortfolioViewModel, PortfolioState>(),
    Sheet {

    private lateinit var portfolioUseCase: PortfolioApi
    private lateinit var investorUseCase: InvestorProfileApi
    private var requestCode: Int = 0
    private val fragmentId = -2
    private val screenName: String = "PortfolioLinkingDraggable"

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createPresenter(state: PortfolioState): MviActions {
        val appComponent = BMoneyApplication.getAppComponent()
        portfolioUseCase = PortfolioUseCaseImpl(
            appComponent.provideDefaultPortfolioRepository(),
            appComponent.providerUserPref(),
            SystemClock2())
        investorUseCase = InvestorProfileUseCaseImpl(appComponent.provideInvestorProfileHelper())
        return PortfolioViewModel(state, portfolioUseCase, investorUseCase)
    }

    override fun createInitialState(): PortfolioState {
      return PortfolioState()
    }

    override fun setState(state: PortfolioState) {
        val itemList = mutableListOf<ModelAdapter<*, *>>()
        setCloseAction { dismiss() }
        val summaries = state.summaries
        // Any summaries state other than Idle or Success adds no items, so an empty list is
        // submitted.
        when {
            // While summaries are Idle, three shimmer rows stand in for the content.
            summaries is DataState.Idle -> {
                itemList.add(ShimmerView.newItem(1) { })
                itemList.add(ShimmerView.newItem(2) { })
                itemList.add(ShimmerView.newItem(3) { })
            }
            summaries is DataState.Success -> {
                addSection(
                    itemList = itemList,
                    header = Spacing.x16)

                itemList.add(TitleBlockView.newItem { })

                addSection(
                    itemList = itemList,
                    header = Spacing.x24)

                itemList.add(InfoBlockView.newItem {
                    bind(state, this@PortfolioLinkingFragment)
                })

                addSection(
                    itemList = itemList,
                    header = Spacing.x16)

                // The fee view state is computed from the current portfolio and the bukareksa
                // balance; with no bukareksa summary the balance passed is null.
                val current = summaries.data.getCurrent()
                val bukareksa = summaries.data.getBukareksa()
                val currentSourceOfFundOptionViewState = portfolioUseCase.calculateFee(current, bukareksa?.getBalance())
                itemList.add(SummaryView.newItem {
                    bind(this@PortfolioLinkingFragment, currentSourceOfFundOptionViewState)
                })

                val bukareksaSummary = summaries.data.getBukareksa()
                // The alert is shown only when a bukareksa summary exists and is not yet linked.
                if (bukareksaSummary != null && !bukareksaSummary.isLinked()) {
                    itemList.add(AlertView.newItem {
                        bind(this@PortfolioLinkingFragment)
                    })
                }

                addSection(
                    itemList = itemList,
                    header = Spacing.x8)

                itemList.add(SingleActionView.newItem {
                    bind(state, this@PortfolioLinkingFragment)
                })
            }
        }

        val profile = state.profile
        // A profile error shows a snackbar while the list below is still rebuilt from the
        // summaries.
        if(profile is DataState.Success){
           // This request code is reported through getRequestCode once the profile patch succeeds,
           // and it must be set before dismiss so the result carries it.
           requestCode = 8804
            dismiss()
        }else if(profile is DataState.Error){
            showMessage(profile.error, CalloutView.SnackbarStyle.ERROR)
        }
        recyclerView.getItemAdapter().submitList(itemList)
    }

    fun addSection(itemList: MutableList<ModelAdapter<*, *>>, header: Spacing){
        itemList.add(SpaceView.newItem { setSpacing(header) })
    }

    override fun putResponses(responses: Bundle) {
        super.putResponses(responses)

        // The chosen source of fund is returned to the caller under "key_source".
        responses.putString("key_source", (presenter as PortfolioViewModel).state.sourceOfFund)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val viewModel = presenter as PortfolioViewModel
        // Summaries are reset to Idle and rendered before the fetch starts, so the shimmer shows
        // until the result arrives.
        viewModel.state.summaries = DataState.Idle()
        viewModel.setState(viewModel.state)

        // The fetch runs on the IO dispatcher and renders the result when it completes.
        viewModel.launch(AppDispatchers.io) {
            FetchPortfolioSummariesCoroutine(viewModel).run()
        }
    }

    override fun getPeekHeight(): Int {
        // The peek height is the fixed value -2 held in fragmentId.
        return fragmentId
    }

    override fun getRequestCode(): Int {
        // This is 0 unless the investor profile patch succeeded.
        return requestCode
    }

    override fun getIdentifier(): String {
        return screenName
    }
}
