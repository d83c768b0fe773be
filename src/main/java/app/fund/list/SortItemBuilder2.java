/*
 * Builds the sort chip on the product list screen: a gray tag with a primary-tinted sort icon, a
 * margin, and a SortSheetClick that opens the sort sheet. The sheet is given the sort key captured
 * at construction. A right chevron tinted with the accent color appears only when that key is not
 * blank.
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

public final class SortItemBuilder2 extends Lambda implements Function1 {
    public final ProductListFragment owner;
    public final String sortKey;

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
        // The handler gets the same sortKey, so the sheet opens with the key this chip was built
        // with; a new key needs a new builder.
        tagWithIconState.onClick = new SortSheetClick(this.owner, this.sortKey);
        // Text that is empty or only whitespace, such as "  ", hides the chevron; a key such as
        // "name" shows it.
        if (!StringsKt.isBlank(this.sortKey)) {
            Drawable chevronDrawable = DrawableProvider.getChevronDrawable();
            DrawableWrapper drawableWrapper2 = new DrawableWrapper(chevronDrawable);
            drawableWrapper2.tint = ActionKeys.ICON_ACCENT;
            AppUtils.setDelegateValue(tagWithIconState.rightIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[2], drawableWrapper2);
        } else {
            // Clearing explicitly removes a chevron from an earlier build.
            tagWithIconState.setRightIcon(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SortItemBuilder2(ProductListFragment owner, String sortKey) {
        super(1);
        this.owner = owner;
        this.sortKey = sortKey;
    }
}
