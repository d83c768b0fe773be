/*
 * Fills one recommendation tag's TagWithIconView.TagWithIconState: the tag name as text, the tag
 * margin, gray color, and a tap that opens the tag's link through TagSearchOpener. Unlike
 * FilterItemBinder, it sets no icon.
 */
package app.product.screen;

import app.sticky.Dimens;
import app.ui.block.TagWithIconView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagItemBinder extends Lambda<Unit> implements Function1<TagWithIconView.TagWithIconState, Unit> {
    public final String $tagName;
    public final ProductSearchFragment screen;
    /**
     * ProductListBuilder fills this from the tag's deeplink.
     */
    public final String $tagId;

    public TagItemBinder(String str, ProductSearchFragment productSearchFragment, String str2) {
        super(1);
        this.$tagName = str;
        this.screen = productSearchFragment;
        this.$tagId = str2;
    }


    @Override
    public Unit invoke(TagWithIconView.TagWithIconState tagWithIconState) {
        invoke2(tagWithIconState);
        return Unit.INSTANCE;
    }


    public void invoke2(TagWithIconView.TagWithIconState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setText(this.$tagName);
        // The cast drops any fraction of Dimens.TAG_MARGIN, the same as in the filter row.
        $this$newItem.margin = (int) Dimens.TAG_MARGIN;
        $this$newItem.setColor(TagWithIconView.TagColor.GRAY);
        $this$newItem.onClick = new TagSearchOpener(this.screen, this.$tagId);
    }
}
