/*
 * Fills the state of the filter tag that ProductListBuilder places first in its list. It sets a
 * localized label, a tinted filter icon on the left, gray coloring, and a tap that opens the
 * filter sheet.
 */
package app.product.screen;

import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.block.TagWithIconView;
import app.util.AppUtils;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterItemBinder extends Lambda<Unit> implements Function1<TagWithIconView.TagWithIconState, Unit> {
    /**
     * Supplies the label string and is the screen passed on to OpenFilterHandler.
     */
    public final ProductSearchFragment screen;

    public FilterItemBinder(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }


    @Override
    public Unit invoke(TagWithIconView.TagWithIconState tagWithIconState) {
        invoke2(tagWithIconState);
        return Unit.INSTANCE;
    }


    public void invoke2(TagWithIconView.TagWithIconState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setText(this.screen.getString(R.string.action_filter));
        // The cast drops any fractional part of Dimens.TAG_MARGIN.
        $this$newItem.margin = (int) Dimens.TAG_MARGIN;
        DrawableWrapper $this$invoke_u24lambda_u2d0_u24lambda_u2d0 = new DrawableWrapper(DrawableProvider.getFilterIcon());
        // The tint is set on the wrapper before it is stored, so the stored icon already carries
        // ActionKeys.ICON.
        $this$invoke_u24lambda_u2d0_u24lambda_u2d0.tint = ActionKeys.ICON;
        // Index 1 of PROPERTIES is passed as the property that leftIconDelegate backs.
        AppUtils.setDelegateValue($this$newItem.leftIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[1], $this$invoke_u24lambda_u2d0_u24lambda_u2d0);
        $this$newItem.setColor(TagWithIconView.TagColor.GRAY);
        $this$newItem.onClick = new OpenFilterHandler(this.screen);
    }
}
