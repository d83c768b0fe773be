/*
 * Fills a cell-action item from a product section: the left icon, title and text come from the
 * section, and a tap runs promo navigation built from the registry, the section and the context.
 * All three captured values are kept in final fields until the binder runs.
 */
package app.banner;

import android.content.Context;
import app.dialog.CellActionView;
import app.drawable.DrawableWrapper;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderItemBinder extends Lambda<Unit> implements Function1<CellActionView.CellState, Unit> {
    public final ProductSection state;
    public final ProductListState<TopProductCallback> registry;
    public final Context context;


    public HeaderItemBinder(ProductSection state, ProductListState<TopProductCallback> registry, Context context) {
        super(1);
        this.state = state;
        this.registry = registry;
        this.context = context;
    }

    @Override public final Unit invoke(CellActionView.CellState it) {
        Intrinsics.checkNotNullParameter(it, "$this$newItem");
        DrawableWrapper leftIcon = new DrawableWrapper(this.state.leftIcon);
        // The left icon is a delegated property, so it is set through AppUtils with the first
        // entry of CellState.properties, which has to be the descriptor for leftIcon.
        AppUtils.setDelegateValue(it.leftIcon, CellActionView.CellState.properties[0], leftIcon);
        it.setTitle(this.state.title);
        it.setText(this.state.text);
        it.onClickListener = new PromoNavigationListener(this.registry, this.state, this.context);

        return Unit.INSTANCE;
    }
}
