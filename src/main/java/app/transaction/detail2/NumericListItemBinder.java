/*
 * Binds a TextListMv.TextListMvState with the LIST_ITEM colour and the NUMBER first style. It uses
 * the list of pairs captured at construction as the items.
 */
package app.transaction.detail2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.textlist.ListItemView;
import app.textlist.TextListMv;
import app.sticky.Colors;

public final class NumericListItemBinder extends Lambda implements Function1 {
    public final List<kotlin.Pair> items;

    public NumericListItemBinder(List<kotlin.Pair> list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        TextListMv.TextListMvState textListMvState = (TextListMv.TextListMvState) o;
        Intrinsics.checkNotNullParameter(textListMvState, "$this$newItem");
        textListMvState.color = Colors.LIST_ITEM;
        textListMvState.setFirstStyle(ListItemView.ListStyle.NUMBER);
        // The raw List cast drops the Pair element type so the list fits setItems; this class
        // makes no copy of it.
        textListMvState.setItems((List) this.items);
        return Unit.INSTANCE;
    }
}
