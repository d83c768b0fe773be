/*
 * Handler for the header's secondary action. It unselects every entry under every filter key in
 * the presenter's current FilterData, resets the count, and passes that state back. It dismisses
 * the sheet when the captured FilterData has changes.
 */
package app.filter;

import android.view.View;

import java.util.List;
import java.util.Map;

import app.mvi.MviActions;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionsLambda extends Lambda implements Function1 {
    public final FilterSheet fragment;
    public final FilterData filterData;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        final MviActions actions = (FilterActions) this.fragment.getPresenter();

        final FilterData filterData = (FilterData) actions.state;
        filterData.selectedCount = 0;
        for (Map.Entry<String, List<FilterEntry>> entry : filterData.optionsByKey.entrySet()) {
            for (FilterEntry filterEntry : entry.getValue()) {
                filterEntry.selected = false;
            }
        }

        // The object that was just mutated in place is the one handed to setState.
        actions.setState(filterData);

        // hasChanges is read from the FilterData given at construction, not from the presenter
        // state just cleared; requestCode is stored before the dismiss so it is already set when
        // the sheet closes.
        if (this.filterData.hasChanges) {
            FilterSheet filterSheet = this.fragment;
            filterSheet.requestCode = 8801;
            Sheet.SheetHelpers.dismiss(filterSheet);
        }
        return Unit.INSTANCE;
    }

    public ClearSelectionsLambda(FilterSheet filterSheet, FilterData filterData) {
        super(1);
        this.fragment = filterSheet;
        this.filterData = filterData;
    }
}
