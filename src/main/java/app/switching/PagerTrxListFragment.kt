/*
 * Hosts the transaction tab's pages. onViewCreated adds a TabsComponent to the top container and
 * installs the three-page adapter with its page-change listener only when the pager has none.
 * Every setState then pushes the state's selectedPage into both the strip and the pager, so the
 * page index lives in PagerState rather than in either view.
 */
package app.switching

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.tabs.TabsComponent
import base.BaseFragment
import com.quadenex.android.R
import app.sticky.addComponent

/**
 * The logged-in transaction tab: a tab strip over a pager of the subscription, redemption and
 * switching lists; the strip and the pager follow the selected page of the state.
 */
class PagerTrxListFragment : BaseFragment<PagerTrxListFragment, TransactionPagerPresenter, PagerState>() {

    /**
     * The tab titles, in the order of TransactionPagerAdapter's pages.
     */
    val filters: Lazy<List<String>> = lazy {
        listOf(
            getString(R.string.checkoutScreen_navbar_title),
            getString(R.string.redemptionScreen_button_redemption),
            getString(R.string.switchingScreen_nav_bar_title)
        )
    }

    /**
     * Null until onViewCreated, so a setState that comes before the view exists skips the strip.
     */
    private var tabStrip: TabsComponent? = null

    init {
        layoutResId = R.layout.fragment_pager_view2
    }

    override fun createInitialState() = PagerState()

    override fun createPresenter(state: PagerState) = TransactionPagerPresenter(state)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabStrip = TabsComponent(requireContext()).apply {
            view.findViewById<ViewGroup>(R.id.topContentContainer).addComponent(this)
            patchState(FilterListBinder(this@PagerTrxListFragment))
        }
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        // A recreated view keeps its pager adapter, and with it the page-change callback.
        if (pager.adapter == null) {
            pager.adapter = TransactionPagerAdapter(this)
            pager.registerOnPageChangeCallback(PagerPageChangeListener(this))
        }
    }

    override fun setState(d: PagerState) {
        super.setState(d)
        tabStrip?.patchState(PageIndexBinder(d))
        // The view is null before onCreateView and after the view is destroyed; the safe calls
        // then skip the pager, and only the state keeps the page.
        view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem = d.selectedPage
    }
}
