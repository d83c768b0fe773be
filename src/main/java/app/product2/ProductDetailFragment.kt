/*
 * Shows one product's detail screen: a header, a tab strip, a ViewPager2 of pages and a
 * single-action footer, driven by a ProductDetailActions presenter. createPresenter pulls the use
 * case, validator actions, tracker and navigator from a newly created network component.
 * onViewCreated builds the header, tabs, separator and footer and hooks up the pager. Each
 * presenter state arrives in setState, which switches between a placeholder loading list and the
 * real content and rebinds the views from the loaded product. Pager swipes write the chosen page
 * back into the presenter state, so state and pager stay on the same position.
 */
package app.product2

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import base.BaseFragment
import app.analytics.bmoney.BmoneyTracker
import app.cache.ui.attach
import app.dialog.ColorSwatchView
import app.deeplink.BrowserLauncher as Navigator
import app.di.AppComponent
import app.feedback.SnackbarView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.navbar.NavBarHolder
import app.product.ui.ProductDetailHeaderView
import app.screen.ProductScreen
import app.state.DataState
import app.sticky.ActionKeys
import app.sticky.addComponent
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import actions.SingleActionView
import checkout.subscription.SubscriptionValidatorCompositeActions
import checkout.subscription.CheckoutActions as SubscriptionValidatorCompositeFragment
import domain.ProductDetailApi
import ui.button.ButtonView
import ui.components.SeparatorLineView
import ui.recycler.MoleculeItemModel
import app.tabitem.TabItemView
import app.tabs.TabsComponent

/**
 * Both BaseFragment and NavBarFragmentBase are supertypes, so the view-creation and nav-bar
 * overrides below name NavBarFragmentBase explicitly as the super they forward to.
 */
class ProductDetailFragment : BaseFragment<ProductDetailFragment, ProductDetailActions, ProductDetailPageState>(), ProductScreen, NavBarFragmentBase<NavBar> {
    /**
     * These five are assigned only in createPresenter; any read before it runs throws
     * UninitializedPropertyAccessException, so onResume relies on the presenter already existing.
     */
    lateinit var productUseCase: ProductDetailApi
    lateinit var subscriptionValidatorCompActions: SubscriptionValidatorCompositeActions<ProductDetailPageState>
    lateinit var subscriptionValidatorCompFragment: SubscriptionValidatorCompositeFragment<ProductDetailPageState>
    lateinit var tracker: BmoneyTracker
    lateinit var navigator: Navigator
    /**
     * Created in onViewCreated; until then they are null and the safe calls in setState skip them.
     */
    private var topContentHeader: ProductDetailHeaderView? = null
    private var topContentSummary: TabsComponent? = null
    private var footerView: SingleActionView? = null
    /**
     * Built once, on first read, with one tab state per entry of the string array, titled by that
     * entry and in the array's order.
     */
    @JvmField val tabItems = lazy {
        resources
            .getStringArray(R.array.tabs_title_product_detail)
            .map { label ->
                TabItemView.TabItemState().apply {
                    title = label
                }
            }
    }
    /**
     * Built with the NavBar constructor reference; onViewCreated gets the NavBar from it and binds
     * the toolbar.
     */
    private val holder: NavBarHolder<NavBar> = NavBarHolder(::NavBar)
    override fun getHolder() = holder

    init {
        layoutResId = R.layout.fragment_pager_view2;
    }

    /**
     * Creates a new network component on each call and takes every dependency from it; the wrapper
     * fragment is built around a second get() from productDetailActions, while the presenter
     * receives the instance stored in subscriptionValidatorCompActions.
     */
    override fun createPresenter(state: ProductDetailPageState): ProductDetailActions {
        val factory =
            BMoneyApplication.getAppComponent()
                .networkComponentFactory() as AppComponent.NetworkComponentFactory
        val component = factory.createComponent() as AppComponent.NetworkComponentImpl
        productUseCase = component.productDetailUseCase.get()
        subscriptionValidatorCompActions = component.productDetailActions.get()
        subscriptionValidatorCompFragment =
            SubscriptionValidatorCompositeFragment(component.productDetailActions.get())
        tracker = BMoneyApplication.getAppComponent().provideClientHolder()
        navigator = BMoneyApplication.getAppComponent().clickHandlerProvider.get()
        return ProductDetailActions(state, productUseCase, getValidatorActions(), tracker)
    }

    override fun createInitialState(): ProductDetailPageState {
        return ProductDetailPageState()
    }

    /**
     * Starts as if content were ready, with the loading list hidden and the coordinator shown, and
     * only the loading branch flips them back, so an error keeps the content area visible and just
     * adds a snackbar.
     */
    override fun setState(state: ProductDetailPageState) {
        super.setState(state)
        requireView().findViewById<RecyclerView>(R.id.containerLoading).visibility = View.GONE
        requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility = View.VISIBLE
        when (val productState = state.productResource) {
            is DataState.Success -> {
                val product = productState.data
                val presenter = getPresenter()
                // The header gets the return info named one_day, or null when the product has none
                // by that name.
                topContentHeader?.bind(
                    ReturnInfoBinder(
                        product,
                        this,
                        product.returnInfos.find { it.name == "one_day" }
                    )
                )
                topContentSummary?.patchState(ListBinder(this, state))
                // The adapter is created only on the first successful state, so later states keep
                // the pages built from that first product; the pager then moves to
                // state.selectedPosition, which the page callback keeps in step with swipes.
                if (((requireView().findViewById<View>(R.id.viewPager)) as ViewPager2).adapter == null) {
                    ((requireView().findViewById<View>(R.id.viewPager)) as ViewPager2).adapter =
                        ProductDetailPagerAdapter(this, product)
                }
                (requireView().findViewById<View>(R.id.viewPager) as ViewPager2).setCurrentItem(
                    state.selectedPosition
                )
                footerView?.setVisible(state.isVisible)
                footerView?.bind(ProductItemBinder(this, product, state))
            }

            is DataState.Error -> showMessage(productState.error, SnackbarView.SnackbarStyle.ERROR)
            else -> {
                // Any state other than Success or Error is treated as loading.
                requireView().findViewById<RecyclerView>(R.id.containerLoading).visibility = View.VISIBLE
                requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility = View.GONE
                // Placeholder rows shown while the product is loading
                val items = mutableListOf<MoleculeItemModel<*>>()
                // Two placeholder rows with view types 1 and 2, each a ColorSwatchView bound
                // through a different style object, with an empty unbinder.
                MoleculeItemModel(1) { context: Context -> ColorSwatchView(context) }.also { item ->
                    item.withBinder(ForwardClickAction4(ApplyTypeStyle.instance))
                    item.withUnbinder { }
                    items += item
                }
                MoleculeItemModel(2) { context: Context -> ColorSwatchView(context) }.also { item ->
                    item.withBinder(ForwardClickAction4(ApplyTypeStyle2.instance))
                    item.withUnbinder { }
                    items += item
                }
                requireView().findViewById<RecyclerView>(R.id.containerLoading).getFastAdapter().setItems(items)
            }
        }
    }

    /**
     * Gives the validator actions the wrapper fragment before the base resume runs.
     */
    override fun onResume() {
        getValidatorActions().setFragment(subscriptionValidatorCompFragment)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(ActionKeys.NAV_BAR_BACKGROUND)
        // Binds the toolbar through the nav-bar holder, using this fragment's context.
        holder.getOrCreate(requireContext()).bind(ToolbarBinder(this))
        // Header, tabs and separator are added to topContentContainer in that order; header and
        // tabs are then attached with 1 and 5.
        topContentHeader =
            ProductDetailHeaderView(requireActivity()).also { component ->
                ((requireView().findViewById<View>(R.id.topContentContainer)) as ViewGroup).addComponent(
                    component
                )
                component.attach(1)
            }
        topContentSummary =
            TabsComponent(requireContext()).also { component ->
                ((requireView().findViewById<View>(R.id.topContentContainer)) as ViewGroup).addComponent(
                    component
                )
                component.attach(5)
            }
        // The separator is not kept in a field, so its divider color is set here once.
        SeparatorLineView(requireActivity()).also { component ->
            ((requireView().findViewById<View>(R.id.topContentContainer)) as ViewGroup).addComponent(
                component
            )
            component.patchState {
                it.color = ActionKeys.DIVIDER
            }
        }
        (requireView().findViewById<View>(R.id.viewPager) as ViewPager2).apply {
            // Each page change copies the position into the presenter state and pushes that state
            // back, which reruns setState and its setCurrentItem with the same position.
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val presenter = getPresenter()
                        presenter.setState(presenter.state.apply {
                            selectedPosition = position
                        })
                    }
                }
            )
        }
        // A SingleActionView with a ButtonView action, placed in frameFooter; setState handles its
        // visibility and binding.
        footerView =
            SingleActionView(requireContext(), ::ButtonView).also { component ->
                ((requireView().findViewById<View>(R.id.frameFooter)) as ViewGroup).addComponent(
                    component
                )
            }
    }

    /**
     * Forwards unchanged to the NavBarFragmentBase version.
     */
    override fun setVisibleAnimated(
        visible: Boolean,
        block: (View.() -> Unit)?
    ) {
        super<NavBarFragmentBase>.setVisibleAnimated(visible, block)
    }

    fun getValidatorActions(): SubscriptionValidatorCompositeActions<ProductDetailPageState> {
        return subscriptionValidatorCompActions
    }

    /** The presenter, under the name the tab and return-row handlers read it by. */
    fun getActions(): ProductDetailActions = getPresenter()

    /**
     * Forwards to NavBarFragmentBase, as attachNavBar below does too.
     */
    @SuppressLint("ResourceType")
    override fun createView(
        id: Int,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        return super<NavBarFragmentBase>.createView(id, inflater, container)
    }

    override fun attachNavBar(
        view: View?,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View? {
        return super<NavBarFragmentBase>.attachNavBar(view, inflater, container, attachToRoot)
    }

    /**
     * Calls the NavBarFragmentBase getLayoutId, discards what it returns, and answers
     * R.id.contentContainer.
     */
    override fun getLayoutId(): Int {
        super<NavBarFragmentBase>.getLayoutId()
        return R.id.contentContainer
    }
}
