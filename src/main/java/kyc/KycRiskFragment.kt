/*
 * A BaseFragment whose state is a KycSuccessDraft and whose presenter is a KycIntroController.
 * createPresenter pulls the tracker and the preferences from the application component. Each
 * setState call then builds five rows anew and swaps them into the recycler's adapter; every row
 * binder applies a builder class that is handed this fragment.
 */
package kyc

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.bmoney.BmoneyTracker
import app.imageloader.getFastAdapter
import app.textlist.TextListView
import app.ui.block.TextBlockView
import app.ui.block.TitleBlockView
import app.ui.content.BodyTextView
import app.ui.content.TitleTextView
import actions.ButtonLinkView
import app.ui.action.SingleActionView
import app.ui.Spacing
import base.BaseFragment
import com.quadenex.android.BMoneyApplication
import com.quadenex.android.R
import com.mikepenz.fastadapter.items.AbstractItem
import ui.recycler.MoleculeItemModel

/**
 * The screen shown once the investor data is registered: a title, a note, the investor's risk
 * profile, a link that sets it and the button back to the home screen.
 */
class KycRiskFragment : BaseFragment<KycRiskFragment, KycIntroController, KycSuccessDraft>() {
    init {
        // The shared list layout; setState finds its list by R.id.recyclerView.
        layoutResId = R.layout.fragment_recycler_view
    }

    /**
     * Assigned in createPresenter; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: BmoneyTracker

    /**
     * The investor's risk profile codes with the names shown for them.
     */
    val statusOptions: Lazy<Map<String, String>> = lazy {
        // Built on the first read of value, which needs the fragment attached for getString, and
        // cached after that. Keys are case-sensitive: "Moderate" finds its name, while "moderate"
        // gives null.
        mapOf(
            "Low" to getString(R.string.profile_risk_low),
            "Moderate" to getString(R.string.profile_risk_moderate),
            "High" to getString(R.string.profile_risk_high)
        )
    }

    override fun createInitialState(): KycSuccessDraft {
        return KycSuccessDraft()
    }

    override fun createPresenter(state: KycSuccessDraft): KycIntroController {
        val appComponent = BMoneyApplication.appComponent
        tracker = appComponent.provideBmoneyTracker()
        return KycIntroController(state, tracker, appComponent.provideUserPreferences())
    }

    override fun setState(state: KycSuccessDraft) {
        super.setState(state)
        // With no view, this returns after super.setState and draws nothing.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return
        val items = ArrayList<AbstractItem<*, *>>()
        // View types 1 to 5 keep one holder kind per row. The title's spacing is set when its view
        // is made, not on each bind.
        items.add(MoleculeItemModel(1) { context: Context -> TitleBlockView(context) { TitleTextView(it) }.also { it.setSpacing(Spacing.x16, Spacing.x24) } }
            .withBinder { it.updateState(KycSuccessTitleBuilder(this)) })
        items.add(MoleculeItemModel(2) { context: Context -> TextBlockView(context) { BodyTextView(it) } }
            .withBinder { it.updateState(KycSuccessLabelBuilder(this)) })
        // The risk profile stands centred under the centred title and note.
        items.add(MoleculeItemModel(3) { context: Context -> TextListView(context) }
            .withBinder { it.updateState { row -> RiskStatusBinder(state, this).invoke(row); row.gravity = Gravity.CENTER_HORIZONTAL } })
        // Unchecked cast: the factory's declared type is narrowed to the type that
        // MoleculeItemModel expects.
        @Suppress("UNCHECKED_CAST")
        items.add(MoleculeItemModel(4, ButtonLinkFactory() as (Context) -> ButtonLinkView)
            .withBinder { it.updateState(SetRiskProfileItemBuilder(this) as (Any?) -> Unit) })
        @Suppress("UNCHECKED_CAST")
        items.add(MoleculeItemModel(5, SingleActionFactory() as (Context) -> SingleActionView)
            .withBinder { it.updateState(OpenHomeItemBuilder(this) as (Any?) -> Unit) })
        // Replaces whatever rows the adapter held with these five.
        recyclerView.getFastAdapter().setNewList(items)
    }
}
