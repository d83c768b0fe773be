/*
 * Hosts five tab screens in one container and switches between them from a bottom navigation bar.
 * onAttach builds the screen tracker, and onViewCreated creates or restores the tab fragments by
 * tag and wires up the bar. Only after that can a selection run, since the tab fields are
 * lateinit. Each selection detaches the active tab, attaches the chosen one, tracks its screen
 * path, gives the new screen the previous screen name as referrer and notifies the listener set
 * through setOnItemSelected. Activity results are passed on to every child, and the dismiss action
 * refreshes the home portfolio and the portfolio summary.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import app.analytics.bmoney.ScreenNameProvider
import app.di.AppComponent
import app.home2.HomeActions
import app.mvi.BaseMviFragment
import app.mvi.MviActions
import app.portfolio.PortfolioDetailPresenter
import app.sticky.ActionKeys
import app.switching.BaseTrxListActions
import app.switching.PagerTrxListFragment
import app.switching.TransactionListFragment2
import checkout.subscription2.PaymentPayloadHolder
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import app.account.AccountWebFragment
import app.home2.HomeFragment
import app.portfolio.PortfolioContainerFragment
import app.product.ProductFragment
import app.switching.TransactionListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainNavigationFragment : BaseFragment<MainNavigationFragment, BottomNavFragment, BottomNavState>(), ScreenActions, BottomNavigationView.OnNavigationItemSelectedListener,
        SelectionHost, ActionProvider {

    /**
     * Returns the same homeRefreshAction lambda on every call; running it before onViewCreated has
     * set the tab fields throws UninitializedPropertyAccessException.
     */
    override fun getOnDismiss(): (() -> Unit)
        = homeRefreshAction

    /**
     * Tab fragments, set in onViewCreated either as new instances or as the ones the child
     * fragment manager restored under their tags.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var productFragment: ProductFragment
    lateinit var portfolioFragment: PortfolioContainerFragment
    lateinit var transactionFragment: TransactionListFragment
    lateinit var accountFragment: AccountWebFragment

    /**
     * The tab whose view is attached; each selection detaches it first, so only the chosen tab
     * stays attached afterwards.
     */
    lateinit var activeFragment: Fragment
    /**
     * Built in onAttach; selections use its payload to track the screen path of each tab shown.
     */
    lateinit var screenProvider: PaymentPayloadHolder
    /**
     * Set by setOnItemSelected and called with the chosen menu item id after each switch; while
     * null, nothing is notified.
     */
    private var tabSelectedListener: ((Int) -> Unit)? = null

    init {
        layoutResId = R.layout.main_navigation_screen
    }

    override fun createPresenter(state: BottomNavState): BottomNavFragment {
        return BottomNavFragment(state)
    }

    override fun createInitialState(): BottomNavState {
        return BottomNavState()
    }

    /**
     * Always returns true, so the bar marks the tapped item as selected even for an id no branch
     * matches; in that case no tab changes, but the referrer and listener steps still run.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Resolves the screen name provider of whichever tab is active at the time of the call
        val screenNameProvider = { (activeFragment as? BaseMviFragment<*, *, *>)?.presenter as? ScreenNameProvider }
        // Read before the when block replaces activeFragment, so it holds the name of the tab
        // being left.
        val previousScreenName = screenNameProvider()?.screenName
        when (item.itemId) {
            R.id.navigation_account -> {
                handleAction(ActionKeys.DEFAULT)
                // Detach drops the old tab's view but keeps the fragment in the manager, so
                // returning to it rebuilds only the view; commit applies the transaction
                // asynchronously.
                childFragmentManager.beginTransaction().detach(activeFragment).attach(accountFragment).commit()
                activeFragment = accountFragment
                screenProvider.payload.trackScreen("/bmoney/profile")
            }
            R.id.navigation_home -> {
                handleAction(ActionKeys.HOME)
                childFragmentManager.beginTransaction().detach(activeFragment).attach(homeFragment).commit()
                activeFragment = homeFragment
                screenProvider.payload.trackScreen("/bmoney/home")
            }
            R.id.navigation_portfolio -> {
                handleAction(ActionKeys.DEFAULT)
                childFragmentManager.beginTransaction().detach(activeFragment).attach(portfolioFragment).commit()
                activeFragment = portfolioFragment
                screenProvider.payload.trackScreen("/bmoney/portfolio")
            }
            R.id.navigation_product -> {
                handleAction(ActionKeys.DEFAULT)
                childFragmentManager.beginTransaction().detach(activeFragment).attach(productFragment).commit()
                activeFragment = productFragment
                screenProvider.payload.trackScreen("/bmoney/product")
            }
            R.id.navigation_transaction -> {
                handleAction(ActionKeys.DEFAULT)
                childFragmentManager.beginTransaction().detach(activeFragment).attach(transactionFragment).commit()
                activeFragment = transactionFragment
                // With the pager list enabled, the visible page is found by the "f" + position tag
                // and told its filter changed on entry (it tracks its screen). The attach above is
                // committed later on the main looper; posted after it, the pager has its view.
                if (transactionFragment.screenProvider.target.isPagerListEnabled()) view?.post {
                    (transactionFragment.childFragmentManager.findFragmentByTag("fragment_tag_pager_trx_list") as? PagerTrxListFragment)?.let { pagerFragment ->
                        val currentItem = pagerFragment.view?.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem
                        (pagerFragment.childFragmentManager.findFragmentByTag("f$currentItem") as? TransactionListFragment2<*, *, *>)?.let {
                            (it.presenter as BaseTrxListActions<*, *, *>).onFilterChanged()
                        }
                    }
                }
            }
        }

        // The newly shown screen gets the previous tab's screen name as its referrer
        screenNameProvider()?.setReferrerScreen(previousScreenName ?: "")
        tabSelectedListener?.invoke(item.itemId)
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created on each attach from the application component's client holder, before
        // onViewCreated and any selection need it.
        screenProvider = PaymentPayloadHolder((BMoneyApplication.appComponent as AppComponent).provideClientHolder(), 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty child manager means a first start; after recreation the manager has restored
        // the five tabs, so they are looked up by the tags used when adding.
        if (childFragmentManager.fragments.isEmpty()) {
            homeFragment = HomeFragment()
            productFragment = ProductFragment()
            portfolioFragment = PortfolioContainerFragment()
            transactionFragment = TransactionListFragment()
            accountFragment = AccountWebFragment()

            // All five go into the same container and four are detached in the same transaction,
            // so at first only home builds a view.
            childFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, homeFragment, "home_fragment")
                    .add(R.id.fragmentContainer, productFragment, "product_fragment")
                    .add(R.id.fragmentContainer, portfolioFragment, "portfolio_fragment")
                    .add(R.id.fragmentContainer, transactionFragment, "transaction_fragment")
                    .add(R.id.fragmentContainer, accountFragment, "account_fragment")
                    .detach(productFragment)
                    .detach(portfolioFragment)
                    .detach(transactionFragment)
                    .detach(accountFragment)
                    .commit()
        } else {
            // Each cast throws if its tag is not found, so these tags must match the ones in the
            // add calls above.
            homeFragment = childFragmentManager.findFragmentByTag("home_fragment") as HomeFragment
            productFragment = childFragmentManager.findFragmentByTag("product_fragment") as ProductFragment
            portfolioFragment = childFragmentManager.findFragmentByTag("portfolio_fragment") as PortfolioContainerFragment
            transactionFragment = childFragmentManager.findFragmentByTag("transaction_fragment") as TransactionListFragment
            accountFragment = childFragmentManager.findFragmentByTag("account_fragment") as AccountWebFragment
        }

        // The active tab is the one left attached: home on a fresh start, or the restored tab
        // after recreation.
        activeFragment = listOf(homeFragment, productFragment, portfolioFragment, transactionFragment, accountFragment)
                .firstOrNull { !it.isDetached } ?: homeFragment

        // Each menu item's view is looked up by the item's id and given the shared long-click
        // listener; an item with no view of that id is skipped.
        val navView: BottomNavigationView = view.findViewById(R.id.navView)
        for (i in 0 until navView.menu.size()) {
            view.findViewById<View>(navView.menu.getItem(i).itemId)
                    ?.setOnLongClickListener(TabLongClickListener.instance)
        }
        // A null tint list lets the icons show their own colors instead of the bar's tint.
        navView.itemIconTintList = null
        // Registered last, after activeFragment is set, since every selection detaches
        // activeFragment.
        navView.setOnNavigationItemSelectedListener(this)
    }

    override fun setOnItemSelected(listener: (Int) -> Unit) {
        tabSelectedListener = listener
    }

    /**
     * Passed to every child, detached tabs included, so whichever tab started the request receives
     * its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Refreshes the home portfolio and, when the portfolio tab has a summary screen, that screen's
     * presenter; an absent summary is skipped.
     */
    private val homeRefreshAction: () -> Unit = {
        (homeFragment.presenter as HomeActions).refreshPortfolio(false)
        portfolioFragment.portfolioSummaryScreen?.let {
            (it.presenter as PortfolioDetailPresenter).refresh()
        }
    }

    override fun selectItem(i: Int) {
        // Setting selectedItemId goes through the bar's selection path, which calls
        // onNavigationItemSelected with this id; the forced unwrap throws if the fragment has no
        // view.
        view!!.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = i
    }

    companion object {
        const val initFlag = 0
    }
}
