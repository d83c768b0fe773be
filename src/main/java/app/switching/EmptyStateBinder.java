/*
 * Configures an empty-state model from a ProductInfoHolder: a fixed remote image, the holder's
 * title and description, and a main action that reloads the fragment's list through
 * RefreshOnClickAction. The holder is read when invoke runs, not at construction, so texts written
 * into it before binding are the ones shown.
 */
package app.switching;

import app.config2.WebDrawableUrl;
import app.drawable.DrawableWrapper;
import app.emptystate.EmptyStateContainer;
import app.product.ProductInfoHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateBinder extends Lambda implements Function1 {

    public final ProductInfoHolder errorState;
    public final TransactionListFragment2<?, ?, ?> fragment;

    public EmptyStateBinder(ProductInfoHolder productInfoHolder, TransactionListFragment2<?, ?, ?> transactionListFragment) {
        super(1);
        this.errorState = productInfoHolder;
        this.fragment = transactionListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateContainer.EmptyStateModel emptyStateModel = (EmptyStateContainer.EmptyStateModel) obj;
        Intrinsics.checkNotNullParameter(emptyStateModel, "$this$newItem");
        // The image comes from a fixed file name, resolved through WebDrawableUrl with its
        // defaults and wrapped in a DrawableWrapper.
        emptyStateModel.setImage(new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "bmoney_medium_not_found.png", false, 2)));
        emptyStateModel.setTitle(this.errorState.getTitle());
        emptyStateModel.setDescription(this.errorState.description);
        // The action label comes from the holder's icon field. ErrorStateUpdater writes the reload
        // text there in its Error branch.
        emptyStateModel.mainActionText = this.errorState.icon;
        emptyStateModel.mainActionClick = new RefreshOnClickAction(this.fragment);
        return Unit.INSTANCE;
    }
}
