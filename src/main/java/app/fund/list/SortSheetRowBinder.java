/*
 * Binds a CellActionView.CellState from a SortFilterState. The category string becomes the left
 * icon, and title and subtitle become the cell's title and text. The title color comes from
 * ActionKeys, and the right icon is cleared.
 */
package app.fund.list;

import app.util.AppUtils;
import app.dialog.CellActionView;
import app.drawable.DrawableWrapper;
import app.sticky.ActionKeys;
import kotlin.Unit;

public final class SortSheetRowBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SortFilterState $sortState;

    public SortSheetRowBinder(SortFilterState sortFilterState) {
        super(1);
        this.$sortState = sortFilterState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawableWrapper leftIcon = new DrawableWrapper(this.$sortState.category);
        // Entry 0 goes with the leftIcon delegate and entry 2 with titleColor, and each value is
        // set through AppUtils.setDelegateValue with its matching entry.
        kotlin.reflect.KProperty[] properties = CellActionView.CellState.properties;
        AppUtils.setDelegateValue(((CellActionView.CellState) obj).leftIcon, properties[0], leftIcon);
        ((CellActionView.CellState) obj).setTitle(this.$sortState.title);
        ((CellActionView.CellState) obj).setText(this.$sortState.subtitle);
        int titleColor = ActionKeys.titleTextColor;
        AppUtils.setDelegateValue(((CellActionView.CellState) obj).titleColor, properties[2], titleColor);
        ((CellActionView.CellState) obj).clearRightIcon(null);
        return Unit.INSTANCE;
    }
}
