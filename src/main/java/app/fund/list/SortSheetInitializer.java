/*
 * Prepares an InformationViewState for the sort sheet from a SortState. It disables the state,
 * uses the selected codes as data and the current sort option as title, sets the sheet_title_sort
 * string as the button text, and sets selectedIndex to the fixed value 101.
 */
package app.fund.list;

import app.information.InformationViewState;
import com.quadenex.android.R;
import kotlin.Unit;

public final class SortSheetInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SortState $sortState;
    public final FilterResultFragment $fragment;

    public SortSheetInitializer(SortState sortState, FilterResultFragment filterResultFragment) {
        super(1);
        this.$sortState = sortState;
        this.$fragment = filterResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((InformationViewState) obj).enabled = false;
        ((InformationViewState) obj).setData(this.$sortState.selectedCodes);
        ((InformationViewState) obj).title = this.$sortState.sortOption;
        // Resolved through the fragment on each invoke, so the button text follows the current
        // resources.
        String string = this.$fragment.getString(R.string.sheet_title_sort);
        ((InformationViewState) obj).setButton(string);
        ((InformationViewState) obj).selectedIndex = 101;
        return Unit.INSTANCE;
    }
}
