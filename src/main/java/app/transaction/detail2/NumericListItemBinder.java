package app.transaction.detail2;

import java.util.List;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.textlist.ListItemView;
import app.textlist.TextListMv;
import app.sticky.Colors;

/**
 * Configures a text list item as a numbered list with the list-item colour and the items given at
 * construction.
 */
public final class NumericListItemBinder extends i_2 implements l_2 {
    public final List<kotlin.i_2> items;

    public NumericListItemBinder(List<kotlin.i_2> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object k(Object o) {
        TextListMv.TextListMvState textListMvState = (TextListMv.TextListMvState) o;
        f_2.k(textListMvState, "$this$newItem");
        textListMvState.color = Colors.LIST_ITEM;
        // Only the first style is set to NUMBER here; other styles stay at whatever the state
        // already holds.
        textListMvState.setFirstStyle(ListItemView.ListStyle.NUMBER);
        textListMvState.setItems(this.items);
        return Unit.INSTANCE;
    }
}
