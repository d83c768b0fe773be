/*
 * Shows the filter descriptions as a list: each description adds a title row, a text row when it
 * has text, and a separator, all passed to the RecyclerView adapter in one setItems call. State
 * comes from a FilterStore presenter. onAttach builds the holder whose payload onResume uses to
 * log the screen, so onAttach has to run first because screenProvider is lateinit. onViewCreated
 * binds the toolbar on the nav bar.
 */
package app.filter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import app.bmoney.api.TopProductSearcher
import app.di.AppComponent as BmoneyComponentImpl
import app.dialog.SeparatorView
import app.imageloader.getFastAdapter
import app.imageloader.setItems
import app.navbar.NavBarHolder
import app.startup.RepositoryFactory
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import app.ui.navbar.NavBarFragmentBase
import app.ui.navigation.NavBar
import checkout.subscription2.PaymentPayloadHolder
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import javax.inject.Provider
import scope.SingletonProvider
import ui.recycler.MoleculeItemModel
import visibility.AnimatedVisibility

class FilterInfoSheet : BaseFragment<FilterInfoSheet, FilterStore, FilterState>(),
        AnimatedVisibility,
        NavBarFragmentBase<NavBar> {

    lateinit var screenProvider: PaymentPayloadHolder

    private val bindingHolder = NavBarHolder(::NavBar)

    override fun getHolder() = bindingHolder

    override fun createPresenter(state: FilterState) = FilterStore(state)

    override fun createInitialState() = FilterState()

    override fun setState(state: FilterState) {
        // The list is rebuilt in full on every state change.
        val items = mutableListOf<MoleculeItemModel<*>>()

        state.descriptions.forEach { info ->
            val title = info.name
            val titleItem = TitleItemLambda(title)
            // The view type is the hashCode of the view class, so all rows built on one view class
            // share a type.
            val item = MoleculeItemModel(TitleBlockView::class.java.hashCode(), CreateGridBuilderFactory())
            item.withBinder(ForwardActionSix(titleItem))
            item.withUnbinder(ExpandFilterLambda.INSTANCE)
            items.add(item)

            // A null description drops only the text row: two descriptions, one without text, give
            // 5 rows (3 + 2).
            info.description?.let { desc ->
                val textItem = TextItemLambda(desc)
                val itemShort = MoleculeItemModel(TextBlockView::class.java.hashCode(), CreateDefaultBuilderFactory())
                itemShort.withBinder(ForwardActionTwo(textItem))
                itemShort.withUnbinder(SubmitFilterLambdaTwo.INSTANCE)
                items.add(itemShort)
            }

            val separator = HorizontalItemLambda.INSTANCE
            val item_ = MoleculeItemModel(SeparatorView::class.java.hashCode(), CreateHeaderContextLambda())
            item_.withBinder(ForwardActionFour(separator))
            item_.withUnbinder(CloseFilterLambda.INSTANCE)
            items.add(item_)
        }

        // view is null before the view exists or after it is destroyed, and the !! then throws.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView!!.getFastAdapter().setItems(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = BMoneyApplication.getAppComponent() as BmoneyComponentImpl
        val searcherFactory: Provider<TopProductSearcher> = RepositoryFactory.createFromClient(component.clientServiceProvider, component.timelyDaoProvider, component.tokenRepositoryProvider)
        val uninitialized = SingletonProvider.UNINITIALIZED
        // The searcher provider is not needed on this screen.
        if (searcherFactory is SingletonProvider<*>) {
        }
        val tracker = component.provideClientHolder()
        // onResume reads the tracker back from this holder's payload.
        screenProvider = PaymentPayloadHolder(tracker, 1)
    }

    override fun onResume() {
        super.onResume()
        val provider = screenProvider
        val tracker = provider.payload
        // The screen path is logged on every resume, not only the first.
        tracker.trackScreen("/bmoney/product_filter_info")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBarHolder = bindingHolder
        val context = requireContext()
        // The toolbar is bound through the nav bar holder created for this context.
        navBarHolder.getOrCreate(context).bind { BindToolbarLambda(this).invoke(it) }
    }
}
