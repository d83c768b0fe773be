/*
 * Stateless callback that colours a newly added line item with the shared line colour from
 * ActionKeys. Because it captures nothing, one static instance is reused instead of allocating one
 * per item.
 */
package app.product2;

import app.sticky.ActionKeys;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;

public final class ItemStyleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ItemStyleAction instance = new ItemStyleAction();

    public ItemStyleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((LineView.LineState) obj, "$this$newItem");
        LineView.LineState state = (LineView.LineState) obj;
        state.color = ActionKeys.lineColor;
        return Unit.INSTANCE;
    }
}
