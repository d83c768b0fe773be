/*
 * Click handler that opens a second sheet listing filter descriptions. It builds a fresh
 * FilterInfoSheet, puts the descriptions from the captured FilterData into that sheet's presenter
 * state, then wraps the fragment in a sheet and shows it. The descriptions list is handed over by
 * reference and is not copied here.
 */
package app.filter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDescription;

import java.util.List;
import java.util.Objects;

import screens.ComponentFactory;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.mvi.MviActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyFilterAction extends Lambda implements Function1 {
    public final FilterSheet fragment;
    public final FilterData filterData;

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Fragment fragment = this.fragment;
        List<BmoneyProductFilterDescription> descriptions = this.filterData.descriptions;
        int i = FilterSheet.ZERO;
        Context requireContext = fragment.requireContext();
        // A new info sheet is created on every click, so each opening starts from its own
        // presenter and state.
        BaseMviFragment<FilterInfoSheet, FilterStore, FilterState> filterInfoSheet = new FilterInfoSheet();
        MviActions filterStore = (FilterStore) filterInfoSheet.getPresenter();
        FilterState filterState = (FilterState) filterStore.state;
        Intrinsics.checkNotNullParameter(descriptions, "list");
        Objects.requireNonNull(filterState);
        Intrinsics.checkNotNullParameter(descriptions, "<set-?>");
        // The state is written before the sheet is shown, so the first render already sees the
        // descriptions.
        filterState.descriptions = descriptions;

        MessageDisplays.show$default(ComponentFactory.createSheet(requireContext, filterInfoSheet), null, 1, null);
        return Unit.INSTANCE;
    }

    public ApplyFilterAction(FilterSheet filterSheet, FilterData filterData) {
        super(1);
        this.fragment = filterSheet;
        this.filterData = filterData;
    }
}
