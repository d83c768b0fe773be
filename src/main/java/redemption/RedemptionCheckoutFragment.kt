/*
 * Redemption checkout screen. onAttach wires a RedemptionCheckoutProvider by hand from the app
 * component and copies its use cases onto the presenter. setState then rebuilds every row from the
 * given state on each call. Each row is a MoleculeItemModel whose onBind calls a presenter bind
 * method, so the presenter fills the views and this fragment only decides which rows appear and in
 * what order. The pay button is set as a sticky footer instead of being a list item. Back press
 * and navigate-up both hand control to presenter.onNavigateUp.
 */
package redemption

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter as MoleculeAdapter
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import backpress.BackPressHandler
import app.checkout.view.ButtonCheckoutView
import app.checkout.view.DisbursementAccountView
import app.checkout.view.NominalAmountCheckoutView
import app.checkout.view.ProductDetailCardView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import dagger.internal.DoubleCheck
import app.bmoney.api.BmoneyApi as ProductDataSource
import app.bmoney.api.BmoneyApi as RedemptionDataSource
import app.di.AppComponent as AppComponentImpl
import app.di.ServiceProvider as NetworkModule
import domain.PrivacyPolicyUseCaseImpl as BannerApiImpl
import domain.InvestorProfileUseCaseImpl as InvestorProfileApiImpl
import domain.PortfolioDetailUseCaseImpl as ProductApiImpl
import domain.RedeemMutualFundUseCaseImpl
import app.dropdown.CheckboxLabelView
import app.dropdown.TextFieldMV
import factory.ProductDetailApiFactory
import app.analytics.bmoney.BmoneyTracker
import ui.recycler.MoleculeItemModel
import kotlinx.android.synthetic.main.fragment_recycler_view.recyclerView
import startup.ServiceFactory as RepositoryFactory
import app.imageloader.setItems
import app.ui.navbar.NavBarFragmentBase
import app.navbar.NavBarHolder
import app.navigation.NavigateUpHandler
import app.ui.navigation.NavBar
import app.imageloader.getFastAdapter
import app.imageloader.setStickyFooter
import base.BaseFragment
import spacing.addEmptyStateItem
import spacing.addSpaceItem
import app.state.DataState

class RedemptionCheckoutFragment :
    BaseFragment<RedemptionCheckoutFragment, RedemptionActions, RedemptionState>(),
    BackPressHandler,
    NavigateUpHandler,
    NavBarFragmentBase<NavBar> {

    /**
     * The NavBar is created lazily on the first getOrCreate and reused after that.
     */
    private val holder: NavBarHolder<NavBar> = NavBarHolder { NavBar(it) }
    override fun getHolder() = holder

    /**
     * Set in onAttach; onResume reads it, which is safe because onAttach always runs first.
     */
    lateinit var screenProvider: RedemptionCheckoutProvider

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createInitialState() = RedemptionState()

    override fun createPresenter(state: RedemptionState) = RedemptionActions(state)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = BMoneyApplication.appComponent() as AppComponentImpl
        // DoubleCheck.provider memoizes the wrapped factory, so every get() on it returns one
        // shared instance.
        val productDetailApiProvider = DoubleCheck.provider(
            ProductDetailApiFactory.create(
                RepositoryFactory.productRemoteRepository(app.clientServiceProvider, app.clientServiceRemoteProvider)
            )
        )
        val investorSourceProvider = DoubleCheck.provider(
            RepositoryFactory.investorApi(app.clientServiceProvider, app.clientServiceRemoteProvider)
        )
        // The two ProductDataSource instances differ only in the last argument (0 for the portfolio
        // detail, 1 for the privacy policy); keep them separate rather than sharing one.
        screenProvider = RedemptionCheckoutProvider(
            app.userPreferences(),
            ProductApiImpl(
                ProductDataSource(
                    NetworkModule.provideClientService(app.applicationModule),
                    0
                )
            ),
            productDetailApiProvider.get(),
            InvestorProfileApiImpl(investorSourceProvider.get()),
            RedeemMutualFundUseCaseImpl(
                RedemptionDataSource(NetworkModule.provideClientService(app.applicationModule), 9)
            ),
            BannerApiImpl(
                ProductDataSource(
                    NetworkModule.provideClientService(app.applicationModule),
                    1
                )
            ),
            AppComponentImpl.provideHelper(app),
            app.provideBmoneyTracker()
        )
        // Copies the provider's members onto the presenter's fields; this must happen before any
        // presenter method that uses them runs.
        presenter.apply {
            userPref = screenProvider.userPreferences
            portfolioDetailUseCase = screenProvider.productApi
            productDetailUseCase = screenProvider.productDetailApi
            investorProfileUseCase = screenProvider.investorProfileApi
            redeemMutualFundUseCase = screenProvider.redeemMutualFundUseCase
            privacyPolicyUseCase = screenProvider.bannerApi
            tracker = screenProvider.portfolioDetailUseCase()
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.onNavigateUp()
        return false
    }

    override fun setState(state: RedemptionState) {
        // A new list is built on every call, and the adapter's items are replaced as a whole at
        // the end.
        val items = ArrayList<MoleculeItemModel<*>>()
        // The toolbar is rebound on every state change, not only once.
        holder.getOrCreate(requireContext()).bind {
            BindRedeemToolbarLambda(this@RedemptionCheckoutFragment).invoke(it as NavBar.NavBarState)
        }

        // Header
        val headerDetail = MoleculeItemModel(ProductDetailCardView::class.java.hashCode()) { context: Context ->
            ProductDetailCardView(context)
        }
        headerDetail.onBind { view -> presenter.bindProductDetail(view) }
        headerDetail.onUnbind { }
        headerDetail.withIdentifier("header_detail")
        items.add(headerDetail)

        // Spacing
        if (state.productInformation != null) {
            addSpaceItem(items)
        }

        // Amount Checkout
        val amountField = MoleculeItemModel(TextFieldMV::class.java.hashCode()) { context: Context ->
            TextFieldMV(context)
        }
        // The lambda captures this call's state, so a rebind before the next setState sees this
        // same state.
        amountField.onBind { view -> presenter.bindAmount(view, state) }
        amountField.onUnbind { }
        amountField.withIdentifier("header_amount")
        items.add(amountField)

        // Suggestion amount
        val suggestionAmount = MoleculeItemModel(NominalAmountCheckoutView::class.java.hashCode()) { context: Context ->
            NominalAmountCheckoutView(context)
        }
        suggestionAmount.onBind { view -> presenter.bindSuggestionAmount(view, state) }
        suggestionAmount.onUnbind { }
        suggestionAmount.withIdentifier("header_sugestion_amount")
        items.add(suggestionAmount)

        // Spacing
        if (state.productInformation != null) {
            addSpaceItem(items)
        }

        // Empty View
        addEmptyStateItem(items)

        // Rekening
        val investorProfile = state.investorProfile
        // The account row appears only for a Success profile whose bank list is non-empty, and
        // only the first bank is used; loading, error or no banks all skip it. The cast throws if
        // the data is not a BmoneyInvestorProfile.
        if (investorProfile is DataState.Success) {
            val bank = (investorProfile.data as BmoneyInvestorProfile).banks.firstOrNull()
            if (bank != null) {
                val disbursementAccount = MoleculeItemModel(DisbursementAccountView::class.java.hashCode()) { context: Context ->
                    DisbursementAccountView(context)
                }
                disbursementAccount.onBind { view -> presenter.bindDisbursementAccount(view, bank) }
                disbursementAccount.onUnbind { }
                // Unlike the other rows, this one is given no identifier.
                items.add(disbursementAccount)
            }
        }

        // Spacing Rekening
        if (state.showSpacing) {
            addSpaceItem(items)
        }

        // Agreement
        val consent = MoleculeItemModel(CheckboxLabelView::class.java.hashCode()) { context: Context ->
            CheckboxLabelView(context)
        }
        consent.onBind { view -> presenter.bindConsent(view, state) }
        consent.onUnbind { }
        consent.withIdentifier("checkbox_concent")
        items.add(consent)

        // Spacing
        if (state.showSpacing) {
            addSpaceItem(items)
        }

        // Pay button, pinned below the list
        val payButton = MoleculeItemModel(ButtonCheckoutView::class.java.hashCode()) { context: Context ->
            ButtonCheckoutView(context)
        }
        payButton.onBind { view -> presenter.bindPayButton(view, state) }
        payButton.onUnbind { }
        payButton.withIdentifier("pay_button")
        // The footer is replaced with a new model on each setState, so it always binds the latest
        // state.
        recyclerView.setStickyFooter(listOf(payButton))
        adapter().setItems(items)
    }

    fun adapter(): MoleculeAdapter<com.mikepenz.fastadapter.items.AbstractItem<*, *>> {
        // The adapter is fetched from the recycler view on each call rather than being held in a
        // field.
        return recyclerView.getFastAdapter()
    }

    override fun onNavigateUp(): Boolean {
        presenter.onNavigateUp()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SOFT_INPUT_ADJUST_PAN pans the window to keep the focused field visible instead of
        // resizing it; it applies to the whole host activity window.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, including when the user returns from another
        // screen.
        screenProvider.portfolioDetailUseCase().trackScreen("/exampleapp/redemption_checkout")
    }

    /** The presenter, under the name the Java row binders read it by. */
    fun getViewModel(): RedemptionActions = presenter

    companion object {
        /** The result code under which the summary sheet's submit comes back to bindAction. */
        @JvmField
        val REQUEST_CODE_RESPONSE_CHECKOUT = 8804
    }
}
