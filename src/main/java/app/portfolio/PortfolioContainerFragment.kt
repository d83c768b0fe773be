/*
 * Hosts the portfolio tab and picks its content by login state. onAttach builds the screen
 * provider from the app component's token repository. onViewCreated sets the stepper nav bar
 * title, then checks whether the provider's target reports a logged-in user. It shows either the
 * portfolio summary or the non-login screen in the content container, and first looks each one up
 * by tag so that a fragment restored by the child fragment manager is reused rather than
 * duplicated. addFragment lets other screens push onto this container's own back stack.
 */
package app.portfolio

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.di.AppComponent as AppComponentImpl
import app.home.NonLoginFragment
import app.home.SelectionHost
import startup.ServiceFactory as RepositoryFactory
import app.ui.navbar.NavBarFragmentBase
import app.navbar.NavBarHolder
import app.ui.navigation.StepperNavBar
import base.BaseFragment as BaseMviFragment
import app.screen.ProductListScreenProvider as PendingRequest

class PortfolioContainerFragment :
    BaseMviFragment<PortfolioContainerFragment, PortfolioPresenter2, PortfolioPageState>(),
    NavBarFragmentBase<StepperNavBar>, PortfolioTabGroup {

    private val holder: NavBarHolder<StepperNavBar> =
        NavBarHolder { StepperNavBar(it) }
    override fun getHolder() = holder

    lateinit var screenProvider: PendingRequest
    lateinit var portfolioSummaryScreen: FundTypePortfolioFragment2
    lateinit var loginPortfolioScreen: NonLoginFragment

    init {
        layoutResId = R.layout.fragment_container
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the application component is not an
        // AppComponentImpl.
        val app = BMoneyApplication.getAppComponent() as AppComponentImpl
        // The portfolio source factory is created but not used here
        RepositoryFactory.bmoneyRepository(app.clientServiceProvider, app.clientServiceRemoteProvider)
        // Must be assigned here, since onAttach runs before onViewCreated, which reads
        // screenProvider.target; reading a lateinit before assignment throws.
        screenProvider = PendingRequest(app.provideTokenRepository())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bind lambda casts the bar's state to StepperState, so the holder must produce a
        // StepperNavBar.
        holder.getOrCreate(requireContext()).bind {
            (it as StepperNavBar.StepperState).setTitle(getString(R.string.tab_portfolio))
        }
        if (screenProvider.target.isLogin) {
            val fragmentManager = childFragmentManager
            val fragment =
                fragmentManager.findFragmentByTag("detail_portfolio_fragment")
            if (fragment != null) {
                portfolioSummaryScreen = fragment as FundTypePortfolioFragment2
                // The restored instance gets the same scroll listener a new one would; it is null
                // when the parent is not a SelectionHost.
                portfolioSummaryScreen.scrollListener = parentFragment as? SelectionHost
            } else {
                // commit is asynchronous, so portfolioSummaryScreen is assigned before the
                // fragment is actually attached.
                fragmentManager.beginTransaction()
                    .replace(
                        R.id.contentContainer,
                        FundTypePortfolioFragment2().also {
                            portfolioSummaryScreen = it.also { it.scrollListener = parentFragment as? SelectionHost }
                        },
                        "detail_portfolio_fragment"
                    )
                    .commit()
            }
        } else {
            val fragmentManager = childFragmentManager
            val fragment = fragmentManager.findFragmentByTag("login_portfolio_fragment")
            if (fragment != null) {
                // Only the field for the active branch is ever set; reading the other lateinit
                // throws.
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

    /** Stacks [fragment] over the portfolio summary, in this container. */
    override fun addFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .add(R.id.contentContainer, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun createInitialState() = PortfolioPageState()

    override fun createPresenter(state: PortfolioPageState) =
        PortfolioPresenter2(state)
}
