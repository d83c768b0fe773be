/*
 * Tap callback that shows a new FilterSheet through Sheet.Companion.show, using the context of the
 * owning ProductSearchFragment. FilterItemBinder attaches it to the filter tag.
 */
package app.product.screen;

import android.view.View;

import app.filter.FilterSheet;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFilterHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSearchFragment screen;

    public OpenFilterHandler(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }


    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }


    /**
     * Each tap builds a fresh FilterSheet instance rather than reusing one. The two local aliases
     * both refer to the same screen.
     */
    public void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProductSearchFragment $this$openFilterDialog_u24lambda_u2d1 = this.screen;
        ProductSearchFragment $this$showFilterDrawer_u24lambda_u2d0 = $this$openFilterDialog_u24lambda_u2d1;
        Sheet.Companion.show(new FilterSheet(), $this$showFilterDrawer_u24lambda_u2d0.requireContext());
    }
}
