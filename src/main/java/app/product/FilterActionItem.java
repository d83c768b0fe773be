/*
 * Configures the filter tag that starts the product list. It sets the action_filter text, a
 * margin, a tinted filter icon on the left, a gray color, and a click that goes to
 * SearchBarOpenHandler for the owning fragment. ProductListInit attaches it to the first list
 * item, wrapped in SearchItemBinderE.
 */
package app.product;

import android.graphics.drawable.Drawable;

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

public final class FilterActionItem extends Lambda implements Function1 {
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        TagWithIconView.TagWithIconState tagWithIconState = (TagWithIconView.TagWithIconState) obj;
        Intrinsics.checkNotNullParameter(tagWithIconState, "$this$newItem");
        tagWithIconState.setText(this.fragment.getString(R.string.action_filter));
        // The int cast drops any fractional part, so a margin of 12.7 becomes 12.
        tagWithIconState.margin = (int) Dimens.itemMargin;
        Drawable filterIcon = DrawableProvider.getFilterIcon();
        DrawableWrapper drawableWrapper = new DrawableWrapper(filterIcon);
        // The tint is set on the wrapper before it is stored, so the icon is stored already
        // tinted.
        drawableWrapper.tint = ActionKeys.iconTint;
        Unit unit = Unit.INSTANCE;
        // The left icon sits behind a property delegate, so it is written through
        // AppUtils.setDelegateValue, with entry 1 of PROPERTIES as the property key.
        AppUtils.setDelegateValue(tagWithIconState.leftIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[1], drawableWrapper);
        tagWithIconState.setColor(TagWithIconView.TagColor.GRAY);
        ProductFragment productFragment = this.fragment;
        // Each bind creates a fresh handler bound to the same fragment.
        tagWithIconState.onClick = new SearchBarOpenHandler(productFragment);
        return unit;
    }

    public FilterActionItem(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
