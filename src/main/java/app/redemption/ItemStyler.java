/*
 * Shared function object that colours a separator line with ActionKeys.divider. The argument is
 * cast to SeparatorLineView.SeparatorLineModel and held as its LineView.LineState supertype, so
 * other line states fail the cast.
 */
package app.redemption;

import com.rensavan.android.lib.component.atom.structure.LineView;

import app.sticky.ActionKeys;
import ui.components.SeparatorLineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemStyler extends Lambda implements Function1 {
    public static final ItemStyler INSTANCE = new ItemStyler();

    public ItemStyler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LineView.LineState newItem = (SeparatorLineView.SeparatorLineModel)obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.color = ActionKeys.divider;
        return Unit.INSTANCE;
    }
}
