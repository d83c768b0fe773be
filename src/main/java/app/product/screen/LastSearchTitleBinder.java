/*
 * Fills a TitleBlockView.TitleBlockState with the last-search heading, read from the screen's
 * string resources, and gives it the ActionKeys.TITLE text color.
 */
package app.product.screen;

import app.sticky.ActionKeys;
import app.ui.block.TitleBlockView;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastSearchTitleBinder extends Lambda<Unit> implements Function1<TitleBlockView.TitleBlockState, Unit> {
    /**
     * Used only to resolve the heading string.
     */
    public final ProductSearchFragment screen;

    public LastSearchTitleBinder(ProductSearchFragment productSearchFragment) {
        super(1);
        this.screen = productSearchFragment;
    }

    @Override
    public Unit invoke(TitleBlockView.TitleBlockState titleWithActionItem) {
        invoke2(titleWithActionItem);
        return Unit.INSTANCE;
    }


    /**
     * Both fields are overwritten on every call, so rebinding a reused state replaces any earlier
     * text and color.
     */
    public void invoke2(TitleBlockView.TitleBlockState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.text = screen.getString(R.string.seachScreen_title_last_search);
        $this$newItem.textColor = ActionKeys.TITLE;
    }
}
