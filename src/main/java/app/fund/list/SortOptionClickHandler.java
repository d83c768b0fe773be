/*
 * Turns the sort option label stored in a FilterResultActions sheet's SortState into a sort field
 * and a direction. The label is compared with localized strings read through the given activity,
 * so a match depends on the string resources of the current locale.
 */
package app.fund.list;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import com.quadenex.android.R;
import kotlin.Unit;

public final class SortOptionClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultActions $sheet;

    public SortOptionClickHandler(FilterResultActions filterResultActions) {
        super(1);
        this.$sheet = filterResultActions;
    }

    @Override
    public final Object invoke(Object obj) {
        Activity activity = (FragmentActivity) obj;
        String sortOption = ((SortState) this.$sheet.state).sortOption;
        // For example, a label equal to sheet_sort_net_asset_ascending gives net_asset_value and
        // asc, the descending label gives net_asset_value and desc, and sheet_sort_return gives
        // return and desc.
        if (kotlin.jvm.internal.Intrinsics.areEqual(sortOption, activity.getString(R.string.sheet_sort_net_asset_ascending))) {
            SortState state = (SortState) this.$sheet.state;
            state.sortField = "net_asset_value";
            state.sortDirection = "asc";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(sortOption, activity.getString(R.string.sheet_sort_net_asset_descending))) {
            SortState state = (SortState) this.$sheet.state;
            state.sortField = "net_asset_value";
            state.sortDirection = "desc";
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(sortOption, activity.getString(R.string.sheet_sort_return))) {
            SortState state = (SortState) this.$sheet.state;
            state.sortField = "return";
            state.sortDirection = "desc";
        }
        // A label that matches none of the three leaves sortField and sortDirection as they were.
        return Unit.INSTANCE;
    }
}
