/*
 * Receives the product list result from the request started in ProductPagePresenter.selectFilter.
 * It stores the result in the presenter's state as productList and triggers a full render through
 * bindAndRender.
 */
package app.product;

import app.state.DataState;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductListLoadedCallback extends Lambda implements Function1 {
    public final ProductPagePresenter presenter;

    @Override
    public Object invoke(Object obj) {
        DataState dataState = (DataState) obj;
        Intrinsics.checkNotNullParameter(dataState, "it");
        ProductPageState productPageState = this.presenter.state;
        Objects.requireNonNull(productPageState);
        Intrinsics.checkNotNullParameter(dataState, "<set-?>");
        // The DataState arriving here replaces the Idle value that selectFilter stored before
        // sending the request.
        productPageState.productList = dataState;
        ProductPagePresenter productPagePresenter = this.presenter;
        // Renders again with the same state object so the new list reaches the view; without this
        // call the stored result would not be drawn until some later render.
        ProductPagePresenter.bindAndRender(productPagePresenter, productPagePresenter.state);
        return Unit.INSTANCE;
    }

    public ProductListLoadedCallback(ProductPagePresenter productPagePresenter) {
        super(1);
        this.presenter = productPagePresenter;
    }
}
