/*
 * Stateless styler that sets a separator line model's colour to ActionKeys.clearLineColor.
 * DefaultStyleAction is the same except that it uses the default line colour.
 */
package checkout.subscription;

import app.sticky.ActionKeys;
import ui.components.SeparatorLineView;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearStyleAction extends Lambda implements Function1 {
    /**
     * invoke keeps nothing between calls, so this one INSTANCE is reused for every separator.
     */
    public static final ClearStyleAction INSTANCE = new ClearStyleAction();

    public ClearStyleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        LineView.LineState lineState = (SeparatorLineView.SeparatorLineModel) value;
        Intrinsics.checkNotNullParameter(lineState, "$this$newItem");
        lineState.color = ActionKeys.clearLineColor;
        return Unit.INSTANCE;
    }
}
