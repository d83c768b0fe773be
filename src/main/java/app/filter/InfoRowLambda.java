/*
 * Configures the info row of the filter sheet: a label from resources, the info icon, top and
 * trailing margins of Spacing.x8, and a click handler that opens the description sheet through
 * ApplyFilterAction.
 */
package app.filter;

import android.graphics.drawable.Drawable;

import app.ui.Spacing;
import app.drawable.DrawableWrapper;
import app.drawable.DrawableProvider;
import app.dialog.InfoPairView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InfoRowLambda extends Lambda implements Function1 {
    public final FilterSheet fragment;
    public final FilterData filterData;

    @Override
    public Object invoke(Object obj) {
        InfoPairView.InfoPairState infoPairState = (InfoPairView.InfoPairState) obj;
        Intrinsics.checkNotNullParameter(infoPairState, "$this$newItem");
        // getString requires the fragment to be attached to a context when this runs.
        String string = this.fragment.getString(com.quadenex.android.R.string.filterSheet_info_label);

        infoPairState.titleText.set(string);

        DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
        Drawable infoIcon = DrawableProvider.getInfoIcon();

        DrawableWrapper drawableWrapper = new DrawableWrapper(infoIcon);

        infoPairState.iconImage.set(drawableWrapper);
        Spacing spacing = Spacing.x8;
        infoPairState.setTopMargin(spacing);
        infoPairState.setTrailingMargin(spacing);
        FilterSheet filterSheet = this.fragment;
        FilterData filterData = this.filterData;
        // The handler captures this sheet and this FilterData, so a click shows the descriptions
        // the FilterData holds at click time, not at bind time.
        infoPairState.onActionClick = new ApplyFilterAction(filterSheet, filterData);
        return Unit.INSTANCE;
    }

    public InfoRowLambda(FilterSheet filterSheet, FilterData filterData) {
        super(1);
        this.fragment = filterSheet;
        this.filterData = filterData;
    }
}
