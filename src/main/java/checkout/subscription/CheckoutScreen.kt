/*
 * Builds the checkout as a fragment whose presenter holds a SubscriptionState. onAttach assembles
 * the services and use cases by hand and hands them to the presenter, and every setState rebuilds
 * the six form rows and the sticky footer from that state. Each row pairs a view factory with a
 * binder that patches the row component's state when it is bound and clears it when it is unbound.
 * The companion opens the payment-method sheet pre-filled from the state, and
 * openTransactionResult shows the transaction detail.
 */
package checkout.subscription

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import aggregate.Api4Client
import api.DanaPaymentGateway
import app.bmoney.api.BMoneyDanaApiRepositoryImpl
import app.bmoney.api.BmoneyApi
import app.bmoney.api.PaymentRepositoryImpl
import app.checkout.view.ButtonCheckoutView
import app.checkout.view.NominalAmountCheckoutView
import app.checkout.view.PaymentMethodCardView
import app.di.AppComponent
import app.di.ServiceProvider
import app.dropdown.CheckboxLabelView
import app.dropdown.TextFieldMV
import app.dropdown.VoucherValidatorView
import app.fragment.MessageDisplays
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.imageloader.setStickyFooter
import app.navbar.NavBarHolder
import app.transaction.detail2.SubscriptionDetailActions
import app.transaction.detail2.SubscriptionDetailFragment
import app.ui.StatefulContainerComponent
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import base.BaseFragment
import app.sheet2.Sheet
import checkout.subscription2.PaymentMethodListSheet
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.service.InvoicesService
import com.quadenex.android.lib.tungku.service.PaymentService
import com.quadenex.android.lib.tungku.service.VoucherService
import com.rensavan.android.lib.api4.tungku.service.DanaEWalletsService
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import domain.BuildSubscribeMutualFundUseCaseImpl
import domain.CreateDirectCashbackUseCaseImpl
import domain.DanaProfileUseCaseImpl
import domain.GettingDanaPaymentDetailsUseCaseImpl
import domain.PaymentMethodUseCaseImpl
import domain.RegisterInvoiceUseCaseImpl
import domain.ValidateVoucherUseCaseImpl
import domain.PrivacyPolicyUseCaseImpl
import domain.ProductDetailUseCaseImpl
import domain.SubscribeMutualFundUseCaseImpl
import lists.ListFactory
import network.ApiServices
import screens.ComponentFactory
import startup.ServiceFactory
import ui.recycler.MoleculeItemModel
import views.ProductDetailView

/**
 * The subscription checkout screen (the Java actions of this package also call it RiskAction): the
 * product, the amount with its suggestions, the payment method, the voucher and the consent, above
 * a sticky pay bar. SubscriptionScreenActions is its presenter.
 */
class CheckoutScreen : BaseFragment<CheckoutScreen, SubscriptionScreenActions, SubscriptionState>(R.layout.fragment_recycler_view),
    NavBarFragmentBase<NavBar> {

    /** The use cases and helpers the item actions read. */
    lateinit var useCases: ProductDetailUseCases

    /**
     * Created once per fragment and returned by getHolder; onViewCreated binds the app bar
     * configurator to the bar it makes.
     */
    private val holder: NavBarHolder<NavBar> = NavBarHolder(::NavBar)
    override fun getHolder() = holder

    override fun createInitialState(): SubscriptionState = SubscriptionState()

    override fun createPresenter(state: SubscriptionState): SubscriptionScreenActions = SubscriptionScreenActions(state)

    /**
     * Looked up again on each read, so it reaches the current view's adapter; reading it while the
     * fragment has no view throws a NullPointerException.
     */
    val adapter: FastItemAdapter<AbstractItem<*, *>>
        get() = view?.findViewById<RecyclerView>(R.id.recyclerView)!!.getFastAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Wired by hand from the application component, as the switching checkout is.
        val component = BMoneyApplication.getAppComponent() as AppComponent
        val module = component.applicationModule
        val api = BmoneyApi(ServiceProvider.provideClientService(module))
        val productDetail = ProductDetailUseCaseImpl(
            ServiceFactory.productRemoteRepository(component.clientServiceProvider, component.clientServiceRemoteProvider).get()
        )
        val userPref = component.provideUserPreferences()
        val paymentService = Api4Client.createService(PaymentService::class.java)
        val paymentMethods = PaymentMethodUseCaseImpl(
            PaymentRepositoryImpl(paymentService, paymentService, component.provideBmoneyFlags(), component.timelyDaoProvider.get(), userPref)
        )
        val danaPayments = component.neoModule.provideDanaPaymentsService()
        val voucher = ValidateVoucherUseCaseImpl(ApiServices(Api4Client.createService(VoucherService::class.java)))
        val invoice = RegisterInvoiceUseCaseImpl(ApiServices(Api4Client.createService(InvoicesService::class.java)))
        val danaPaymentDetails = GettingDanaPaymentDetailsUseCaseImpl(DanaPaymentGateway(danaPayments))
        // Three slots are left null and userPref fills two of them; the presenter reads several of
        // its helpers back from this object below.
        useCases = ProductDetailUseCases(
            null, voucher, productDetail, null, paymentMethods, SubscribeMutualFundUseCaseImpl(api), invoice, danaPaymentDetails, null,
            component.appsTokenAuthenticatorProvider.get(), userPref,
            AppComponent.provideHelper(component), component.danaPrefProvider.get(), component.provideBmoneyTracker(),
            userPref, null, component.provideBmoneyFlags()
        )
        // Several objects are shared between useCases and the presenter rather than rebuilt:
        // paymentMethods, voucher, invoice and danaPaymentDetails go to both.
        presenter.productDetailUseCase = productDetail
        presenter.subscribeMutualFundUseCase = useCases.voucherUseCase
        presenter.buildSubscribeMutualFundUseCase = BuildSubscribeMutualFundUseCaseImpl(api)
        presenter.createDirectCashbackUseCase = CreateDirectCashbackUseCaseImpl(api)
        presenter.privacyPolicyUseCase = PrivacyPolicyUseCaseImpl(api)
        presenter.otpUtils = useCases.otpUtils
        presenter.userPref = useCases.trackingUseCase
        presenter.tracker = useCases.storageHelper
        presenter.danaPref = useCases.networkHelper
        presenter.paymentMethodUseCase = paymentMethods
        presenter.fetchProductUseCase = voucher
        presenter.registerInvoiceUseCase = invoice
        presenter.gettingDanaPaymentDetailsUseCase = danaPaymentDetails
        presenter.danaProfileUseCase = DanaProfileUseCaseImpl(
            BMoneyDanaApiRepositoryImpl(Api4Client.createService(DanaEWalletsService::class.java), danaPayments)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fn only casts the configurator to the patch type that the bar's bind takes.
        holder.getOrCreate(requireContext()).bind(fn(AppBarConfigurator(this)))
    }

    override fun setState(state: SubscriptionState) {
        // The whole list is rebuilt on each state, in a fixed order: product, amount field, amount
        // suggestions, payment card, voucher, consent.
        val items = mutableListOf<MoleculeItemModel<*>>()
        // Row types are the view classes' hash codes, so rows built on the same view class share a
        // type and can reuse each other's views.
        items.add(item(ProductDetailView::class.java.hashCode(), CreateMessageBuilderLambda(), ProductDetailBinder(this)))
        // The string identifiers give four rows a stable handle; the product and suggestion rows
        // have none.
        items.add(item(TextFieldMV::class.java.hashCode(), { context: Context -> TextFieldMV(context) }, AmountItemPatch(state, this), "header_amount"))
        items.add(item(NominalAmountCheckoutView::class.java.hashCode(), ContextViewFactory(), AmountListBinder(this, state)))
        items.add(item(PaymentMethodCardView::class.java.hashCode(), ViewModelFactory(), PaymentMethodBinder(this, state), "payment_select"))
        items.add(item(VoucherValidatorView::class.java.hashCode(), CreateInfoRowFactory(), VoucherItemBinder(this, state), "voucher_code"))
        items.add(item(CheckboxLabelView::class.java.hashCode(), BackgroundBuilderFactory(), ConsentItemPatch(state, this), "checkbox_concent"))
        adapter.setItems(items)
        // The footer is built like the other rows but set apart, so it stays pinned under the list
        // instead of scrolling with it.
        val footer = item(ButtonCheckoutView::class.java.hashCode(), PaymentContextFactory(), CheckoutSummaryBinder(this, state))
        // Like adapter, this throws if the fragment has no view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.setStickyFooter(ListFactory.of(footer))
    }

    /**
     * Opens the transaction detail of the paid subscription, with the payment's details and this
     * page as its referrer (the transaction finishers call it before closing the checkout).
     */
    fun openTransactionResult(transactionId: Long, paymentData: GettingDanaPaymentDetailsData?, referrerScreen: String) {
        // A new detail fragment is made on each call; its presenter must be a
        // SubscriptionDetailActions, or the cast throws before anything is shown.
        val detail = SubscriptionDetailFragment()
        (detail.presenter as SubscriptionDetailActions).setDanaPaymentDetails(transactionId, paymentData, referrerScreen)
        // The detail is wrapped for this activity and shown with no extra arguments; nothing here
        // closes the checkout.
        MessageDisplays.show(ComponentFactory.create(requireActivity(), detail), null, null)
    }

    /** The virtual-account payment's transaction, shown once its invoice is registered (CashbackTransactionBinder). */
    fun setTransactionId(transactionId: Long) =
        openTransactionResult(transactionId, null, presenter.state.pageTracker.screenName)

    /**
     * Unchecked cast: only the Function1 interface is checked at run time, so a binder that is not
     * a function fails here, while wrong parameter types fail later, when the row is bound.
     */
    @Suppress("UNCHECKED_CAST")
    private fun fn(patch: Any): Function1<Any?, Unit> = patch as Function1<Any?, Unit>

    /** One list row: the view from its factory, the state patched by the binder on bind. */
    @Suppress("UNCHECKED_CAST")
    private fun item(type: Int, factory: Any, binder: Any, identifier: String? = null): MoleculeItemModel<StatefulContainerComponent<Any?, *>> {
        // The factory must be a Function1 from Context, or this cast throws.
        val row = MoleculeItemModel(type, factory as Function1<Context, StatefulContainerComponent<Any?, *>>)
        // On bind the binder patches the component's state; on unbind the state is cleared, so a
        // reused view does not start from the previous row's state.
        row.binder = { it.bind(fn(binder)) }
        row.unbinder = { it.clearState() }
        // Rows without an identifier keep the model's default one.
        identifier?.let { row.withIdentifier(it) }
        return row
    }

    /** The companion under the names the package's actions read it by (they read it and use no value). */
    companion object {
        @JvmField
        val REQUEST_CODE = 0

        @JvmField
        val requestCode = REQUEST_CODE

        @JvmField
        val screenId = REQUEST_CODE

        /**
         * The payment card's click (PaymentRefreshClick): opens the payment-method list sheet on the
         * selected method and the amount, whose choice comes back to bindAction under 8801.
         */
        @JvmStatic
        fun onPaymentMethodClick(fragment: CheckoutScreen, state: SubscriptionState) {
            // The sheet is filled in before it is shown, so its first state already holds the
            // selection and the amount.
            val sheet = PaymentMethodListSheet()
            val sheetState = sheet.presenter.state
            // pageSubtitle becomes the sheet's accountNumber, which the sheet compares with
            // "virtual_account" to mark the chosen account and returns as
            // selected_payment_list_draggable.
            sheetState.accountNumber = state.pageSubtitle
            sheetState.virtualAccount = state.virtualAccountInfo
            // The amount goes into adminFee, the value each virtual account's minimum is checked
            // against; for example, an amount of 50000 enables an account whose minimum is 10000.
            sheetState.adminFee = state.amount
            Sheet.SheetHelpers.show(sheet, fragment.requireActivity())
        }
    }
}
