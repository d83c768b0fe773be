/*
 * Binds the filter chip on a filter-result screen. It sets the chip's text, margin, tinted left
 * filter icon and gray color, and a click action that opens the filter sheet seeded with the
 * captured asset classes. The right icon follows presenter state: when the SortState held by the
 * fragment's FilterResultActions presenter has any active filters, a tinted indicator icon is set,
 * and otherwise the right icon is cleared. Both icons are assigned through
 * AppUtils.setDelegateValue, each paired with an entry of TagWithIconState.PROPERTIES.
 */
package app.fund.list;

import android.graphics.drawable.Drawable;
import app.util.AppUtils;
import app.icons.Icons;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import app.sticky.Dimens;
import app.ui.block.TagWithIconView;
import com.quadenex.android.R;
import java.util.List;
import kotlin.Unit;

public final class FilterItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultFragment $fragment;
    public final List<String> $assetClasses;

    public FilterItemBinder(FilterResultFragment filterResultFragment, List<String> list) {
        super(1);
        this.$fragment = filterResultFragment;
        this.$assetClasses = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ((TagWithIconView.TagWithIconState) obj).setText(this.$fragment.getString(R.string.action_filter));
        ((TagWithIconView.TagWithIconState) obj).margin = (int) Dimens.margin;
        Drawable drawable = Icons.getFilterIcon();
        DrawableWrapper leftIcon = new DrawableWrapper(drawable);
        leftIcon.tint = ActionKeys.filterIconTint;
        // Entry 1 goes with leftIconDelegate and entry 2 with rightIconDelegate below, so these
        // indexes must match the property order of TagWithIconState.
        kotlin.reflect.KProperty[] properties = TagWithIconView.TagWithIconState.PROPERTIES;
        AppUtils.setDelegateValue(((TagWithIconView.TagWithIconState) obj).leftIconDelegate, properties[1], leftIcon);
        ((TagWithIconView.TagWithIconState) obj).setColor(TagWithIconView.TagColor.GRAY);
        ((TagWithIconView.TagWithIconState) obj).onClick = new ProductListingOpener(this.$fragment, this.$assetClasses);
        // A marker icon shows when any filter is active.
        if (!((SortState) ((FilterResultActions) this.$fragment.getPresenter()).state).activeFilters.isEmpty()) {
            // The check runs on every bind: one active filter shows the indicator, and an empty
            // list removes it on the next bind.
            Drawable drawable1 = Icons.getIndicatorIcon();
            DrawableWrapper rightIcon = new DrawableWrapper(drawable1);
            rightIcon.tint = ActionKeys.indicatorTint;
            AppUtils.setDelegateValue(((TagWithIconView.TagWithIconState) obj).rightIconDelegate, properties[2], rightIcon);
        } else {
            ((TagWithIconView.TagWithIconState) obj).setRightIcon(null);
        }
        return Unit.INSTANCE;
    }
}
