/*
 * Handles two events on the switch detail screen: clicks on accordion header items and
 * pull-to-refresh. A click copies the item's selected flag into the presenter's
 * TransactionDetailState, into the note flag or the title flag depending on listenerId, and
 * animates the header's chevron icon. A refresh asks the presenter to fetch the transaction detail
 * again and then stops the refresh indicator.
 */
package app.switching.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadenex.android.R;
import com.rensavan.android.lib.ui.view.PtrLayout;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Intrinsics;
import ui.recycler.MoleculeItemModel;

public final class ChevronToggleListener implements OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    // 0 toggles the note section, any other value toggles the title section
    public final int listenerId;
    public final SwitchDetailFragment fragment;

    public ChevronToggleListener(final SwitchDetailFragment fragment, final int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(final View view, final IAdapter adapter, final IItem item, final int position) {
        final int listenerId = this.listenerId;
        // This is the rotation target for an unselected item. A selected item turns the chevron to
        // 0 degrees and an unselected one to 180, over 200 ms.
        final float n3 = 180.0f;
        switch (listenerId) {
            case 0: {
                final SwitchDetailFragment fragment = this.fragment;
                final MoleculeItemModel moleculeItemModel = (MoleculeItemModel) item;
                final int defaultIndex = SwitchDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((TransactionDetailState) ((SwitchDetailPresenter) fragment.getPresenter()).state).showNote = moleculeItemModel.selected;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ((ImageView) view.findViewById(R.id.accordionHeaderMV_chevronIconAV)).animate().setDuration(200L)
                        .rotation(moleculeItemModel.selected ? 0.0f : n3);
                // Returning true reports the click as consumed.
                return true;
            }
            default: {
                final SwitchDetailFragment fragment = this.fragment;
                final MoleculeItemModel moleculeItemModel = (MoleculeItemModel) item;
                final int defaultIndex = SwitchDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((TransactionDetailState) ((SwitchDetailPresenter) fragment.getPresenter()).state).showTitle = moleculeItemModel.selected;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                ((ImageView) view.findViewById(R.id.accordionHeaderMV_chevronIconAV)).animate().setDuration(200L)
                        .rotation(moleculeItemModel.selected ? 0.0f : n3);
                return true;
            }
        }
    }

    @Override
    public void onRefresh() {
        final SwitchDetailFragment fragment = this.fragment;
        final int defaultIndex = SwitchDetailFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((SwitchDetailPresenter) fragment.getPresenter()).fetchTransactionDetail();
        final View view = fragment.getView();
        View viewById;
        if (view != null) {
            viewById = view.findViewById(R.id.ptrLayout);
        }
        else {
            viewById = null;
        }
        ((PtrLayout) viewById).setRefreshing(false);
    }
}
