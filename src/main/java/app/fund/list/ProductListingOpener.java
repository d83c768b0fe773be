/*
 * Click callback that opens a new FilterSheet. It seeds the sheet presenter's state with the
 * captured asset class list, passing null for the other three values and false, then shows the
 * sheet using the fragment's context. The clicked View is not used, and a new sheet is created on
 * every click.
 */
package app.fund.list;

import android.view.View;
import app.filter.FilterActions;
import app.filter.FilterSheet;
import app.sheet2.Sheet;
import java.util.List;
import kotlin.Unit;

public final class ProductListingOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultFragment $fragment;
    public final List<String> $assetClasses;

    public ProductListingOpener(FilterResultFragment filterResultFragment, List<String> list) {
        super(1);
        this.$fragment = filterResultFragment;
        this.$assetClasses = list;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        FilterSheet filterSheet = new FilterSheet();
        ((FilterActions) filterSheet.getPresenter()).updateState(null, null, this.$assetClasses, null, false);
        Sheet.SheetHelpers.show(filterSheet, this.$fragment.requireContext());
        return Unit.INSTANCE;
    }
}
