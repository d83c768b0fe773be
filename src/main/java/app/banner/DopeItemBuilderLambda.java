/*
 * Fills a home section card builder from one shortcut item: its name becomes the title, its image
 * URL the icon, a shared tint color is applied, and a click listener is attached. The item and
 * view model captured here are passed on to the click listener, which later tracks and opens the
 * item's URL.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.ui.screens.HomeSectionCard;
import app.util.AppUtils;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import app.drawable.DrawableWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DopeItemBuilderLambda extends Lambda implements Function1 {

    public final BmoneyHomeDopeItem dopeItem;

    public final ListBuilderPresenter<DopeListView> viewModel;

    public DopeItemBuilderLambda(BmoneyHomeDopeItem dopeItem, ListBuilderPresenter<DopeListView> viewModel) {
        super(1);
        this.dopeItem = dopeItem;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        HomeSectionCard.Builder newItem = (HomeSectionCard.Builder)object;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.setTitle(dopeItem.getName());
        // The icon wraps the item's image URL, so loading is deferred to the drawable wrapper.
        AppUtils.setDelegateValue(newItem.icon, HomeSectionCard.Builder.properties[2], new DrawableWrapper(dopeItem.getImageUrl()));
        // Every card gets the same tint, regardless of item.
        AppUtils.setDelegateValue(newItem.tintColor, HomeSectionCard.Builder.properties[1], Integer.valueOf(ActionKeys.ICON_TINT_COLOR));
        // A new listener per card keeps each click bound to its own item.
        DopeItemClickListener clickListener = new DopeItemClickListener(viewModel, dopeItem);
        newItem.clickListener = (Function1)(clickListener);
        return Unit.INSTANCE;
    }
}
