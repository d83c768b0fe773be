/*
 * Shows a referral offer as a sheet fragment. Each setState rebuilds three molecule items
 * (illustration, title and text) and hands them to the recycler view's fast adapter. Once the view
 * exists, the Sheet helpers patch the header and receive one action item. onAttach builds the
 * tracker holder and passes its tracker to the view model, and onResume records the screen view
 * with the same tracker, so onAttach must run before onResume.
 */
package app.referral2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import actions.SingleActionView
import app.core.base.BaseFragment
import app.di.AppComponent
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.sheet2.Sheet
import app.referral2.TrackerFactory
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import app.ui.illustration.IllustrationView
import checkout.subscription2.PaymentPayloadHolder
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import ui.recycler.MoleculeItemModel

class ReferralSheetFragment : BaseFragment<ReferralSheetFragment, ReferralViewModel, TrackedReferralScreen>(), Sheet {

    override fun createPresenter(state: TrackedReferralScreen): ReferralViewModel {
        return ReferralViewModel(state)
    }

    override fun createInitialState(): TrackedReferralScreen {
        return TrackedReferralScreen()
    }
    /**
     * Assigned in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var screenProvider: PaymentPayloadHolder

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun setState(state: TrackedReferralScreen) {
        val items = ArrayList<MoleculeItemModel<*>>()
        val illustrationConfigurator = NoOpLambda.INSTANCE
        // Each item's view type is the hash code of its view class, so every block kind gets its
        // own type key.
        val illustrationItem = MoleculeItemModel(IllustrationView::class.java.hashCode(), ContextBinderFactory())
        illustrationItem.withBinder(ChainedConfiguratorB(illustrationConfigurator))
        illustrationItem.withUnbinder(ConfigFinisherA.INSTANCE)
        items.add(illustrationItem)
        val titleConfigurator = TitleItemConfigurator(this)
        val titleItem = MoleculeItemModel(TitleBlockView::class.java.hashCode(), ClientFactory())
        titleItem.withBinder(ChainedConfiguratorC(titleConfigurator))
        titleItem.withUnbinder(ConfigFinisherB.INSTANCE)
        items.add(titleItem)
        val contentConfigurator = ContentItemConfigurator(this)
        val contentItem = MoleculeItemModel(TextBlockView::class.java.hashCode(), BottomSheetFactory())
        contentItem.withBinder(ChainedConfiguratorD(contentConfigurator))
        contentItem.withUnbinder(ConfigFinisherC.INSTANCE)
        items.add(contentItem)
        // The non-null assertion throws if state arrives while the fragment has no view, for
        // example before onViewCreated.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.getFastAdapter().setItems(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val appComponent = BMoneyApplication.getAppComponent()
        screenProvider = PaymentPayloadHolder(appComponent.provideBmoneyTracker(), 6)
        val viewModel = (presenter as ReferralViewModel)
        // The view model gets the same tracker instance that onResume reports through.
        viewModel.tracker = screenProvider.payload
    }

    override fun onResume() {
        super.onResume()
        screenProvider.payload.trackScreen("/bmoney/referral_popup")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated, so the sheet's view already exists when the header
        // is patched.
        Sheet.SheetHelpers.patchHeader(this, SheetHeaderConfigurator(this))
        val actionsBuilder = ReferralActionsItemBuilder(this)
        val actionItem = MoleculeItemModel(SingleActionView::class.java.hashCode(), TrackerFactory())
        actionItem.withBinder(ChainedConfiguratorE(actionsBuilder))
        actionItem.withUnbinder(ConfigFinisherD.INSTANCE)
        Sheet.SheetHelpers.setItems(this, listOf(actionItem))
    }

    override fun getPeekHeight(): Int {
        return -2
    }

    override fun getRequestKey(): String {
        return "request_code_offer_referral_sheet"
    }

    /** The sheet is shown and dismissed under its request key. */
    override fun getIdentifier(): String = getRequestKey()

    override fun isExpandable(): Boolean {
        return false
    }

}
