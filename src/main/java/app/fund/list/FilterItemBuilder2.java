/*
 * Builds the filter chip of a product listing: a gray tag with a primary-tinted filter icon on the
 * left, a margin, and a TrackFilterClick handler that opens the filter sheet. A right chevron
 * tinted with the accent color marks the chip only while the presenter's current state has
 * selected tags; otherwise the right icon is cleared. The owner fragment and the FundListState
 * captured here are passed unchanged to the click handler.
 */
package app.fund.list;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.block.TagWithIconView;
import app.util.AppUtils;
import app.drawable.DrawableProvider;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemBuilder2 extends Lambda implements Function1 {
    public final ProductListingFragment owner;
    public final FundListState filters;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TagWithIconView.TagWithIconState tagWithIconState = (TagWithIconView.TagWithIconState) obj;
        Intrinsics.checkNotNullParameter(tagWithIconState, "$this$newItem");
        tagWithIconState.setText(this.owner.getString(com.quadenex.android.R.string.action_filter));
        // The cast truncates toward zero, so a margin of 12.5 would become 12.
        tagWithIconState.margin = (int) Dimens.MARGIN;
        Drawable filterDrawable = DrawableProvider.getFilterDrawable();
        DrawableWrapper drawableWrapper = new DrawableWrapper(filterDrawable);
        drawableWrapper.tint = ActionKeys.ICON_PRIMARY;
        // Index 1 of PROPERTIES goes with the left-icon delegate, and index 2 goes with the
        // right-icon delegate below.
        AppUtils.setDelegateValue(tagWithIconState.leftIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[1], drawableWrapper);
        tagWithIconState.setColor(TagWithIconView.TagColor.GRAY);
        // A new handler is created on every build, and it captures the same owner and filters as
        // this builder.
        tagWithIconState.onClick = new TrackFilterClick(this.owner, this.filters);
        // This check reads selectedTags from the presenter's live state, not from the captured
        // filters, so an empty list there means no chevron even if the captured object differs.
        if (!((FundListState) ((SortFilterPresenter) this.owner.getPresenter()).state).selectedTags.isEmpty()) {
            Drawable chevronDrawable = DrawableProvider.getChevronDrawable();
            DrawableWrapper drawableWrapper2 = new DrawableWrapper(chevronDrawable);
            drawableWrapper2.tint = ActionKeys.ICON_ACCENT;
            AppUtils.setDelegateValue(tagWithIconState.rightIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[2], drawableWrapper2);
        } else {
            // Clearing explicitly removes a chevron left by an earlier build once the tag list
            // becomes empty.
            tagWithIconState.setRightIcon(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public FilterItemBuilder2(ProductListingFragment owner, FundListState filters) {
        super(1);
        this.owner = owner;
        this.filters = filters;
    }
}
