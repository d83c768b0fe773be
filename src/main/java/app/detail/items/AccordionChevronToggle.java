/*
 * Handles clicks on an accordion header row in a FastAdapter list. It copies the clicked item's
 * selected flag into one of two expansion flags on a shared SalesDetailState, then rotates the
 * row's chevron icon to match. The section number given at construction picks which flag is
 * written, so one class can serve two accordions.
 */
package app.detail.items;

import android.view.View;
import android.widget.ImageView;

import com.quadenex.android.R;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.recycler.MoleculeItemModel;

public final class AccordionChevronToggle implements OnClickListener {

    // 0 stores the toggle in the summary flag, any other value in the header flag
    public final int section;
    /**
     * RedemptionDetailBinder reads summaryExpanded back into the accordion state, so the flag
     * written here decides how that header is rebuilt.
     */
    public final SalesDetailState state;

    public AccordionChevronToggle(SalesDetailState state, int section) {
        this.section = section;
        this.state = state;
    }

    /**
     * The item is cast to MoleculeItemModel, so this listener only works on adapters holding that
     * type; the Kotlin null checks throw if state or view is null.
     */
    @Override
    public final boolean onClick(View view, IAdapter itemHolder, IItem itemModel, int i) {
        switch (this.section) {
            case 0: {
                MoleculeItemModel item = (MoleculeItemModel) itemModel;
                SalesDetailState state = this.state;
                int i2 = RedemptionDetailFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(state, "$state");
                state.summaryExpanded = item.selected;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // A selected item turns the chevron to 0 degrees and an unselected one to 180,
                // over 200 ms; the icon is found inside the clicked row view.
                boolean selected = item.selected;
                ((ImageView) view.findViewById(R.id.accordionHeaderMV_chevronIconAV)).animate().setDuration(200).rotation(selected ? 0.0f : 180.0f);
                // Returning true marks the click as consumed.
                return true;
            }
            default: {
                MoleculeItemModel item = (MoleculeItemModel) itemModel;
                SalesDetailState state = this.state;
                int i2 = RedemptionDetailFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(state, "$state");
                state.headerExpanded = item.selected;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                boolean selected = item.selected;
                ((ImageView) view.findViewById(R.id.accordionHeaderMV_chevronIconAV)).animate().setDuration(200).rotation(selected ? 0.0f : 180.0f);
                return true;
            }
        }
    }
}
