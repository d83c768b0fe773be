/*
 * Builds a bottom sheet that lists the payment methods from its presenter's VirtualAccountState
 * and sends the selection back when it closes. onAttach gathers the presenter's dependencies into
 * a PaymentDependencies and copies them, cast to concrete types, onto the presenter. setState then
 * rebuilds the rows in order: a text row, the danaRow, one row per loaded virtual account, and a
 * single-action button. putResponses reads the presenter's state, not the rows, so whatever the
 * row clicks wrote there is what the caller receives.
 */
package checkout.subscription2

import android.content.Context
import android.os.Bundle
import android.view.View
import kotlin.reflect.KMutableProperty0
import com.mikepenz.fastadapter.IItem
import aggregate.Api4Client
import app.checkout.view.SelectionItemView
import app.core.base.BaseFragment
import app.di.AppComponent
import app.image.PlainTextWidget
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.sheet2.Sheet.SheetHelpers
import app.state.DataState
import app.ui.action.SingleActionView
import androidx.recyclerview.widget.RecyclerView
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.service.PaymentService
import com.rensavan.android.lib.api4.tungku.service.DanaEWalletsService
import app.bmoney.api.BMoneyDanaApiRepositoryImpl
import app.bmoney.api.PaymentRepositoryImpl
import domain.PaymentMethodUseCaseImpl
import ui.recycler.MoleculeItemModel

/**
 * The checkout's payment-method list sheet ("checkout_list_payment_method_sheet"): DANA and the
 * virtual accounts of the presenter's state, and a button that returns the selection under request
 * code 8801 (selected_payment_list_draggable, selected_virtual_account_list_draggable,
 * need_refresh_list_draggable) to SubscriptionScreenActions.bindAction.
 */
class PaymentMethodListSheet : BaseFragment<PaymentMethodListSheet, SubscriptionPaymentMethodListSheet, VirtualAccountState>(), Sheet {
    init {
        // Set during construction, before any lifecycle call, so the base fragment has its layout
        // by the time a view is created.
        layoutResId = R.layout.fragment_recycler_view
    }

    /** Kind 0: prefs is the DanaPref, helper the OTP helper, api the DANA repository. */
    lateinit var screenProvider: PaymentDependencies

    /** 8801 once a method is chosen (RequestPaymentAction); 0 when the sheet is closed without one. */
    @JvmField
    var requestCode: Int = 0

    override fun createPresenter(state: VirtualAccountState) = SubscriptionPaymentMethodListSheet(state)

    override fun createInitialState() = VirtualAccountState()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = BMoneyApplication.getAppComponent() as AppComponent
        val userPref = component.provideUserPreferences()
        val paymentService = Api4Client.createService(PaymentService::class.java)
        screenProvider = PaymentDependencies(
            component.danaPrefProvider.get(), component.appsTokenAuthenticatorProvider.get(),
            BMoneyDanaApiRepositoryImpl(Api4Client.createService(DanaEWalletsService::class.java), component.neoModule.provideDanaPaymentsService()),
            userPref, AppComponent.provideBrowserLauncher(component),
            PaymentMethodUseCaseImpl(PaymentRepositoryImpl(paymentService, paymentService, component.provideBmoneyFlags(), component.timelyDaoProvider.get(), userPref)),
            component.provideBmoneyTracker()
        )
        // Each dependency is cast back to the concrete type the presenter field takes; a
        // PaymentDependencies built with other types would throw ClassCastException here.
        val deps = screenProvider
        presenter.danaPref = deps.prefs as dana.DanaPref
        presenter.otpUtils = deps.helper as app.otp.OtpHelper
        presenter.danaApiRepository = deps.api as BMoneyDanaApiRepositoryImpl
        presenter.appsPref = deps.userPrefs
        presenter.settings = deps.browserLauncher
        presenter.paymentMethodUseCase = deps.useCase as domain.PaymentMethodUseCase
        presenter.analytics = deps.tracker
    }

    @Suppress("UNCHECKED_CAST")
    override fun setState(state: VirtualAccountState) {
        // The header is patched on every state, before the rows are rebuilt.
        SheetHelpers.patchHeader(this, SetupPaymentSheetHeader(this))
        val items = mutableListOf<MoleculeItemModel<*>>()
        items.add(MoleculeItemModel(PlainTextWidget::class.java.hashCode(), { context: Context -> PlainTextWidget(context) })
            .withBinder(ForwardClickAction(DigitalWalletItemBinder(this)))
            .withUnbinder(RefreshProfileAction.INSTANCE))
        // The danaRow takes its place in items before its binder is set, and the binder holds the
        // same items list, not a copy.
        val danaRow = MoleculeItemModel(SelectionItemView::class.java.hashCode(), CreateTransactionBuilder())
        items.add(danaRow)
        // The DANA binder may add the insufficient-balance callout after its row.
        danaRow.withBinder(ForwardActionThree(DanaItemBinder(this, state, items as MutableList<IItem<*, *>>)))
            .withUnbinder(ClearActionThree.INSTANCE)
        // A virtual account is offered for amounts from its minimum on.
        for (info in (state.virtualAccounts as? DataState.Success)?.data.orEmpty()) {
            // A missing minimum counts as 0. For example, with adminFee 5000 an account with
            // minimum 10000 is disabled and one with minimum 5000 is enabled, since equality
            // passes. While the accounts are not a Success, the loop adds no rows.
            val enabled = (info.transactionLimit?.min ?: 0L) <= state.adminFee
            items.add(MoleculeItemModel(SelectionItemView::class.java.hashCode(), CreateTransactionBuilder())
                .withBinder(ForwardActionFour { row: SelectionItemView.SelectionItemState ->
                    (row.labelDelegate as KMutableProperty0<Any?>).set(info.name.orEmpty())
                    // A row is marked only for a virtual-account selection with the same name, so
                    // two accounts sharing a name are both marked, and two null names also match.
                    row.selected = state.accountNumber == "virtual_account" && state.virtualAccount?.name == info.name
                    // The click action receives the enabled flag, the sheet and the account; the
                    // row itself is not disabled here.
                    row.onClick = VirtualAccountClickAction(enabled, this, info) as (View) -> Unit
                })
                .withUnbinder(ClearActionFour.INSTANCE))
        }
        // The button row always comes last, below every account.
        items.add(MoleculeItemModel(SingleActionView::class.java.hashCode(), CreateProviderFactory())
            .withBinder(ForwardActionTwo(BindPaymentMethodItem(this, state)))
            .withUnbinder(ClearActionTwo.INSTANCE))
        // The rows are replaced on each setState; the view must exist, or view!! throws.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).getFastAdapter().setItems(items)
    }

    override fun getIdentifier(): String = "checkout_list_payment_method_sheet"

    /** -2 wraps the sheet to its rows and opens it expanded, as the checkout's other sheets. */
    override fun getPeekHeight(): Int = -2

    /**
     * The value the field holds when the sheet closes: 0 unless something has set it.
     */
    override fun getRequestCode(): Int = requestCode

    /** The selection the checkout reads when the sheet closes with 8801. */
    override fun putResponses(responses: Bundle) {
        // The base responses come first, then the three selection keys from the presenter's state.
        super.putResponses(responses)
        val state = presenter.state
        responses.putString("selected_payment_list_draggable", state.accountNumber)
        responses.putParcelable("selected_virtual_account_list_draggable", state.virtualAccount)
        responses.putBoolean("need_refresh_list_draggable", state.enabled)
    }
}
