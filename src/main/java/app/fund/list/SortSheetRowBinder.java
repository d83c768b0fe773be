package app.fund.list;

import app.delegate.DelegateSetter;
import app.dialog.CellActionView;
import app.image.ImageSource;
import app.sticky.ActionKeys;
import kotlin.Unit;

/**
 * Binds a cell row from the sort filter state, using its category as the left icon.
 */
public final class SortSheetRowBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SortFilterState $sortState;

    public SortSheetRowBinder(SortFilterState sortFilterState) {
        super(1);
        this.$sortState = sortFilterState;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageSource leftIcon = new ImageSource(this.$sortState.category);
        // The delegated property indexes are fixed: 0 is the left icon and 2 is the title colour.
        kotlin.reflect.KProperty[] properties = CellActionView.CellState.$$delegatedProperties;
        DelegateSetter.setValue(((CellActionView.CellState) obj).leftIcon$delegate, properties[0], leftIcon);
        ((CellActionView.CellState) obj).setTitle(this.$sortState.title);
        ((CellActionView.CellState) obj).setText(this.$sortState.subtitle);
        int titleColor = ActionKeys.titleTextColor;
        DelegateSetter.setValue(((CellActionView.CellState) obj).titleColor$delegate, properties[2], titleColor);
        ((CellActionView.CellState) obj).setRightIcon(null);
        return Unit.INSTANCE;
    }
}
