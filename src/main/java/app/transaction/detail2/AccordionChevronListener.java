/*
 * Handles the two accordion headers and the pull-to-refresh gesture on the subscription detail
 * screen with one listener type. On a header click, kind chooses which expansion flag in the
 * presenter's TransactionDetailState receives the clicked item's selected value: 0 is the summary,
 * and any other value is the invoice. The header's chevron is then rotated to match. A refresh
 * passes the fragment to SetRefreshingCoroutineKt.refresh whatever kind is.
 */
package app.transaction.detail2;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;
import ui.recycler.MoleculeItemModel;
import app.mvi.BaseMviFragment;

public final class AccordionChevronListener implements OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * 0 picks the summary flag; every other value falls to the default branch and the invoice
     * flag.
     */
    public final int kind;
    public final SubscriptionDetailFragment this$0;

    @Override // com.mikepenz.fastadapter.listeners.OnClickListener
    public boolean onClick(View view, IAdapter itemAdapter, IItem item, int i) {
        int i2 = this.kind;
        // Collapsed angle. It is a local, so it is reset to 180 on each call and a 0 from an
        // earlier click never carries over.
        float f = 180.0f;
        switch (i2) {
            case 0:
                SubscriptionDetailFragment subscriptionDetailFragment = this.this$0;
                MoleculeItemModel moleculeItemModel = (MoleculeItemModel) item;
                Intrinsics.checkNotNullParameter(subscriptionDetailFragment, "this$0");
                ((TransactionDetailState) ((SubscriptionDetailActions) subscriptionDetailFragment.getPresenter()).state).isSummaryExpanded = moleculeItemModel.selected;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ImageView imageView = (ImageView) view.findViewById(R.id.accordionHeaderMV_chevronIconAV);
                ViewPropertyAnimator duration = imageView.animate().setDuration(200L);
                if (moleculeItemModel.selected) {
                    f = 0.0f;
                }
                // The turn takes 200 ms. A selected (expanded) header turns to 0 degrees and an
                // unselected one to 180, so collapsing an open header turns it from 0 to 180.
                duration.rotation(f);
                // true tells FastAdapter the click was consumed.
                return true;
            default:
                SubscriptionDetailFragment subscriptionDetailFragment2 = this.this$0;
                MoleculeItemModel moleculeItemModel2 = (MoleculeItemModel) item;
                Intrinsics.checkNotNullParameter(subscriptionDetailFragment2, "this$0");
                ((TransactionDetailState) ((SubscriptionDetailActions) subscriptionDetailFragment2.getPresenter()).state).isInvoiceExpanded = moleculeItemModel2.selected;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ImageView imageView2 = (ImageView) view.findViewById(R.id.accordionHeaderMV_chevronIconAV);
                ViewPropertyAnimator duration2 = imageView2.animate().setDuration(200L);
                if (moleculeItemModel2.selected) {
                    f = 0.0f;
                }
                duration2.rotation(f);
                return true;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        SubscriptionDetailFragment subscriptionDetailFragment = this.this$0;
        Intrinsics.checkNotNullParameter(subscriptionDetailFragment, "this$0");
        SetRefreshingCoroutineKt.refresh(subscriptionDetailFragment);
    }

    public AccordionChevronListener(SubscriptionDetailFragment subscriptionDetailFragment, int i) {
        this.kind = i;
        this.this$0 = subscriptionDetailFragment;
    }
}
