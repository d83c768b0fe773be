/*
 * Binds the filter tag of the product list. It sets the tag's label, margin, tinted filter icon
 * and gray style, and wires a click that opens a filter sheet seeded with the filters already
 * chosen. The screen and the filter list are captured at construction. A right chevron appears
 * only when that list has entries.
 */
package app.fund.list;

import android.view.View;
import app.filter.FilterActions;
import app.filter.FilterSheet;
import app.sheet2.Sheet;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.block.TagWithIconView;
import app.util.AppUtils;
import com.quadenex.android.R;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class FilterItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Currently chosen filter values. The list seeds the sheet on click and decides whether the
     * chevron shows; an empty list hides it.
     */
    public final List<String> filters;
    public final ProductListFragment screen;

    public FilterItemBuilder(ProductListFragment productListFragment, List<String> list) {
        super(1);
        this.screen = productListFragment;
        this.filters = list;
    }

    @Override
    public final Object invoke(Object obj) {
        TagWithIconView.TagWithIconState tagWithIconState = (TagWithIconView.TagWithIconState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagWithIconState, "$this$newItem");
        tagWithIconState.setText(this.screen.getString(R.string.action_filter));
        tagWithIconState.margin = (int) Dimens.tagMargin;
        DrawableProvider drawableProvider = DrawableProvider.instance;
        DrawableWrapper drawableWrapper = new DrawableWrapper(DrawableProvider.filterIcon());
        drawableWrapper.setTint(ActionKeys.colorMuted);
        // The property index must correspond to its delegate: here PROPERTIES[1] goes with
        // leftIconDelegate, as PROPERTIES[2] goes with rightIconDelegate below.
        AppUtils.setDelegateValue(tagWithIconState.leftIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[1], drawableWrapper);
        tagWithIconState.setColor(TagWithIconView.TagColor.GRAY);
        // Final copies let the anonymous click handler below capture the screen and the filter
        // list.
        final ProductListFragment productListFragment = this.screen;
        final List<String> list = this.filters;
        tagWithIconState.onClick = new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
                int listIndex = ProductListFragment.listIndex;
                Objects.requireNonNull(productListFragment);
                // A fresh sheet is made on each click, and its presenter state gets the chosen
                // filters before the sheet is shown in the screen's context.
                FilterSheet filterSheet = new FilterSheet();
                ((FilterActions) filterSheet.getPresenter()).updateState(null, null, list, null, false);
                Sheet.SheetHelpers.show(filterSheet, productListFragment.requireContext());
                return Unit.INSTANCE;
            }
        };
        // With filters present, a chevron tinted with the positive colour goes on the right;
        // otherwise the right icon is set to null so none shows.
        if (!this.filters.isEmpty()) {
            DrawableWrapper drawableWrapper2 = new DrawableWrapper(DrawableProvider.chevronIcon());
            drawableWrapper2.setTint(ActionKeys.colorPositive);
            AppUtils.setDelegateValue(tagWithIconState.rightIconDelegate, TagWithIconView.TagWithIconState.PROPERTIES[2], drawableWrapper2);
        } else {
            tagWithIconState.setRightIcon(null);
        }
        return Unit.INSTANCE;
    }
}
