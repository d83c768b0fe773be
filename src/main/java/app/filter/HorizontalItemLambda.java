/*
 * Singleton item configurator that turns a separator line model into a horizontal line coloured
 * with ActionKeys.LINE.
 */
package app.filter;

import com.rensavan.android.lib.component.atom.structure.LineView;

import app.sticky.ActionKeys;
import ui.components.SeparatorLineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HorizontalItemLambda extends Lambda implements Function1 {
    public static final HorizontalItemLambda INSTANCE = new HorizontalItemLambda();

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to SeparatorLineModel but handled through the LineState type, which
        // supplies setOrientation and color.
        LineView.LineState separatorLineModel = (SeparatorLineView.SeparatorLineModel) obj;
        Intrinsics.checkNotNullParameter(separatorLineModel, "$this$newItem");

        separatorLineModel.setOrientation(LineView.Orientation.horizontal);
        separatorLineModel.color = ActionKeys.LINE;

        return Unit.INSTANCE;
    }

    public HorizontalItemLambda() {
        super(1);
    }
}
