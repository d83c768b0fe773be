/*
 * Singleton binder that sets a SeparatorLineView.SeparatorLineModel to vertical orientation with
 * the ActionKeys.DIVIDER color. ProductListBuilder wraps INSTANCE in ListActionForwarder for the
 * separator between the filter row and the tags.
 */
package app.product.screen;

import app.sticky.ActionKeys;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.components.SeparatorLineView;

public final class VerticalLayoutBinder extends Lambda<Unit> implements Function1<SeparatorLineView.SeparatorLineModel, Unit> {
    public static final VerticalLayoutBinder INSTANCE = new VerticalLayoutBinder();

    public VerticalLayoutBinder() {
        super(1);
    }


    @Override
    public Unit invoke(SeparatorLineView.SeparatorLineModel separatorLineModel) {
        invoke2(separatorLineModel);
        return Unit.INSTANCE;
    }


    /**
     * Both values are set on every call, so a reused model is always returned to the same look.
     */
    public void invoke2(SeparatorLineView.SeparatorLineModel $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setOrientation(LineView.Orientation.vertical);
        $this$newItem.color = ActionKeys.DIVIDER;
    }
}
