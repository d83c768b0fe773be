/*
 * Stateless styler that sets a separator line model's colour to ActionKeys.defaultLineColor, the
 * counterpart of ClearStyleAction's clear colour.
 */
package checkout.subscription;

import app.sticky.ActionKeys;
import ui.components.SeparatorLineView;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultStyleAction extends Lambda implements Function1 {
    /**
     * No state is held between calls, so the single INSTANCE is shared by every separator it
     * styles.
     */
    public static final DefaultStyleAction INSTANCE = new DefaultStyleAction();

    public DefaultStyleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        LineView.LineState lineState = (SeparatorLineView.SeparatorLineModel) value;
        Intrinsics.checkNotNullParameter(lineState, "$this$newItem");
        lineState.color = ActionKeys.defaultLineColor;
        return Unit.INSTANCE;
    }
}
