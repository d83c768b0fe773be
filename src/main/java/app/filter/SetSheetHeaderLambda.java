/*
 * Fills the filter sheet header with a title and subtitle from resources. The primary action
 * dismisses the sheet through ResetClickLambda, and the secondary action clears all selections
 * through ClearSelectionsLambda.
 */
package app.filter;

import app.sheet2.SheetHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetSheetHeaderLambda extends Lambda implements Function1 {
    public final FilterSheet fragment;
    public final FilterData filterData;

    @Override
    public Object invoke(Object obj) {
        SheetHeader sheetHeader = (SheetHeader) obj;
        Intrinsics.checkNotNullParameter(sheetHeader, "$this$setSheetHeader");
        sheetHeader.title = this.fragment.getString(com.quadenex.android.R.string.sheet_filter_product_title);
        sheetHeader.subtitle = this.fragment.getString(com.quadenex.android.R.string.sheet_filter_product_reset);

        sheetHeader.onPrimaryAction = new ResetClickLambda(fragment);
        // Passing this FilterData fixes which object's hasChanges decides, on click, whether
        // clearing also dismisses the sheet.
        sheetHeader.onSecondaryAction = new ClearSelectionsLambda(fragment, filterData);
        return Unit.INSTANCE;
    }

    public SetSheetHeaderLambda(FilterSheet filterSheet, FilterData filterData) {
        super(1);
        this.fragment = filterSheet;
        this.filterData = filterData;
    }
}
