/*
 * Shows a page whose recycler holds a single callout row with a fixed info text. setState stores
 * the state in the view model holder, then replaces the adapter's whole list with one item. That
 * item's binder fills the callout's message config from a string resource, so the list reads
 * nothing from the presenter or the state.
 */
package kycreview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.feedback.CalloutView
import app.imageloader.getFastAdapter
import app.notice.MessageView
import base.BaseFragment
import com.quadenex.android.R
import kyc.CalloutFactory
import kyc.CalloutUnbinder
import kyc.ReplyForwarder
import kycservice.ServiceComponent
import ui.recycler.MoleculeItemModel

/**
 * The last page of the four-page KYC form (KycPagerAdapter, position 3): the review of the entered
 * data. No screen of the tree shows it, so the page shows its one callout.
 */
class KycReviewFragment : BaseFragment<KycReviewFragment, KycReviewPresenter, KycReviewState>() {

    /** The host's KYC subcomponent, handed in by the pager. */
    lateinit var kycComponent: ServiceComponent

    init {
        layoutResId = R.layout.fragment_recycler_view
    }

    override fun createInitialState() = KycReviewState()

    override fun createPresenter(state: KycReviewState) = KycReviewPresenter(state)

    override fun setState(state: KycReviewState) {
        viewModelHolder?.state = state
        val info = ReviewInfo(requireContext())
        // Before the view is created the lookup yields null and the list is left unchanged, while
        // the state above is stored either way.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.getFastAdapter()?.set(listOf(
            MoleculeItemModel(CalloutView::class.java.hashCode(), CalloutFactory())
                .withBinder(ReplyForwarder(info))
                .withUnbinder(CalloutUnbinder)
        ))
    }

    private class ReviewInfo(private val context: Context) : (MessageView.MessageConfig) -> Unit {
        override fun invoke(config: MessageView.MessageConfig) {
            config.text = context.getString(R.string.kycReviewScreen_label_info)
        }
    }
}
