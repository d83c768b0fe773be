package app.portfolio

import android.content.Context
import android.os.Bundle
import android.view.View
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.di.AppComponent as AppComponentImpl
import app.home.NonLoginFragment
import app.home.SelectionHost
import module.RepositoryFactory
import app.ui.navbar.NavBarFragmentBase
import app.navbar.NavBarHolder
import app.ui.navigation.StepperNavBar
import app.mvi.BaseMviFragment

/**
 * Hosts either the portfolio summary or the non-login screen in one container, chosen by login
 * status.
 */
class PortfolioContainerFragment :
    BaseMviFragment<PortfolioContainerFragment, PortfolioPresenter2, PortfolioPageState>(),
    NavBarFragmentBase<StepperNavBar> {

    private val holder: NavBarHolder<StepperNavBar> =
        NavBarHolder { StepperNavBar(it) }
    override fun getHolder() = holder

    lateinit var screenProvider: PendingRequest
    lateinit var portfolioSummaryScreen: FundTypePortfolioFragment2
    lateinit var loginPortfolioScreen: NonLoginFragment

    init {
        layoutId = R.layout.fragment_container
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = BMoneyApplication.appComponent() as AppComponentImpl
        // The portfolio source factory is created but not used here
        RepositoryFactory.createPortfolioSource(app.serviceProvider, app.configProvider)
        screenProvider = PendingRequest(app.userPreferences(), 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        holder.getOrCreate(requireContext()).bind {
            setTitle(getString(R.string.tab_portfolio))
        }
        // Login status is read each time the view is created, so it can show a different child
        // after returning.
        if (screenProvider.getTarget().isLogin) {
            val fragmentManager = childFragmentManager
            // A child fragment restored by the fragment manager after recreation is found by tag
            // and reused, so a second copy is not added.
            val fragment =
                fragmentManager.findFragmentByTag("detail_portfolio_fragment")
            if (fragment != null) {
                portfolioSummaryScreen = fragment as FundTypePortfolioFragment2
                // selectionHost is not restored with the fragment, so it is set again on reuse; a
                // parent that is not a SelectionHost leaves it null.
                portfolioSummaryScreen.selectionHost = parentFragment as? SelectionHost
            } else {
                // replace with a tag lets later view creations find this fragment again.
                fragmentManager.beginTransaction()
                    .replace(
                        R.id.contentContainer,
                        FundTypePortfolioFragment2().also {
                            portfolioSummaryScreen = it
                        },
                        "detail_portfolio_fragment"
                    )
                    .commit()
            }
        } else {
            val fragmentManager = childFragmentManager
            // Only the tag for the current login state is looked up; a child left from the other
            // state is replaced by replace below.
            val fragment = fragmentManager.findFragmentByTag("login_portfolio_fragment")
            if (fragment != null) {
                loginPortfolioScreen = fragment as NonLoginFragment
            } else {
                fragmentManager.beginTransaction()
                    .replace(
                        R.id.contentContainer,
                        NonLoginFragment().also { loginPortfolioScreen = it },
                        "login_portfolio_fragment"
                    )
                    .commit()
            }
        }
    }

    override fun createInitialState() = PortfolioPageState()

    override fun createPresenter(state: PortfolioPageState) =
        PortfolioPresenter2(state)
}
