/*
 * Shared singleton that sets a LineView.LineState's color to ActionKeys.lineColor and returns
 * Unit; it holds no state, so INSTANCE can be reused for every binding.
 */
package app.fund.list;

import app.sticky.ActionKeys;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;

public final class ToolbarStyleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ToolbarStyleBinder INSTANCE = new ToolbarStyleBinder();

    public ToolbarStyleBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((LineView.LineState) obj).color = ActionKeys.lineColor;
        return Unit.INSTANCE;
    }
}
