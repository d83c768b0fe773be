/*
 * Fills an EmptyStateContainer.EmptyStateModel with the product screen's error content: an image
 * loaded through WebDrawableUrl by file name, plus a title and description read from the
 * fragment's string resources. The model is changed in place and Unit is returned.
 */
package app.product;

import app.drawable.DrawableWrapper;
import app.emptystate.EmptyStateContainer;
import app.config2.WebDrawableUrl;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateInit extends Lambda implements Function1 {
    /**
     * Supplies both strings, so it must be attached to a context when invoke runs.
     */
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        EmptyStateContainer.EmptyStateModel emptyStateModel = (EmptyStateContainer.EmptyStateModel) obj;
        Intrinsics.checkNotNullParameter(emptyStateModel, "$this$newItem");
        emptyStateModel.setImage(new DrawableWrapper(WebDrawableUrl.createDrawable$default(WebDrawableUrl.instance, "bmoney_medium_not_found.png", false, 2)));
        String string = this.fragment.getString(R.string.productScreen_error_title);
        // Each string is checked for null before it is stored, so a null lookup fails here rather
        // than inside the model.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.productScreen_error_title)");
        emptyStateModel.setTitle(string);
        String string2 = this.fragment.getString(R.string.productScreen_error_text);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.productScreen_error_text)");
        emptyStateModel.setDescription(string2);
        return Unit.INSTANCE;
    }

    public ErrorStateInit(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
