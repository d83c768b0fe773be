/*
 * Builds the sort chip of a product listing: a gray tag with a primary-tinted sort icon, a margin,
 * and a PerformanceClick handler that opens the sort sheet. A right chevron tinted with the accent
 * color appears only while the captured state's query is not blank; otherwise the right icon is
 * cleared.
 */
package app.fund.list;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import kotlin.text.StringsKt;
import app.ui.block.TagWithIconView;
import app.util.AppUtils;
import app.drawable.DrawableProvider;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceItemBuilder extends Lambda implements Function1 {
    public final ProductListingFragment owner;
    public final FundListState filters;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TagWithIconView.TagWithIconState tagWithIconState = (TagWithIconView.TagWithIconState) obj;
        Intrinsics.checkNotNullParameter(tagWithIconState, "$this$newItem");
        tagWithIconState.setText(this.owner.getString(com.quadenex.android.R.string.action_sort));
        Drawable sortDrawable = DrawableProvider.getSortDrawable();
        DrawableWrapper drawableWrapper = new DrawableWrapper(sortDrawable);
        drawableWrapper.tint = ActionKeys.ICON_PRIMARY;
        // Index 1 of PROPERTIES goes with the left-icon delegate, and index 2 goes with the
        // right-icon delegate.
        AppUtils.setDelegateValue(tagWithIconState.leftIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[1], drawableWrapper);
        tagWithIconState.setColor(TagWithIconView.TagColor.GRAY);
        tagWithIconState.margin = (int) Dimens.MARGIN;
        // The handler receives the same owner and filters, so the sheet works against the state
        // this chip was built from.
        tagWithIconState.onClick = new PerformanceClick(this.owner, this.filters);
        // isBlank treats text that is only whitespace as blank. A query of "  " shows no chevron,
        // while "abc" shows one. The check reads the captured filters, not the presenter state.
        if (!StringsKt.isBlank(this.filters.query)) {
            Drawable chevronDrawable = DrawableProvider.getChevronDrawable();
            DrawableWrapper drawableWrapper2 = new DrawableWrapper(chevronDrawable);
            drawableWrapper2.tint = ActionKeys.ICON_ACCENT;
            AppUtils.setDelegateValue(tagWithIconState.rightIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[2], drawableWrapper2);
        } else {
            // Clearing explicitly removes a chevron left by an earlier build once the query
            // becomes blank.
            tagWithIconState.setRightIcon(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public PerformanceItemBuilder(ProductListingFragment owner, FundListState filters) {
        super(1);
        this.owner = owner;
        this.filters = filters;
    }
}
