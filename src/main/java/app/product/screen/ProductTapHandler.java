/*
 * Tap callback that asks the screen's presenter to open the product captured at construction.
 * ProductItemBinder installs it on each product row.
 */
package app.product.screen;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductTapHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSearchFragment screen;
    public final BmoneyProduct product;

    public ProductTapHandler(ProductSearchFragment productSearchFragment, BmoneyProduct bmoneyProduct) {
        super(1);
        this.screen = productSearchFragment;
        this.product = bmoneyProduct;
    }

    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }


    /**
     * The tapped view is only null-checked and otherwise ignored. The cast requires getPresenter
     * to return a ProductListPresenter; otherwise a ClassCastException is thrown.
     */
    public void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((ProductListPresenter) this.screen.getPresenter()).openProduct(this.product);
    }
}
