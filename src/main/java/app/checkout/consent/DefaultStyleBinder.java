/*
 * Sets the divider color on the separator line model it receives. It holds no state, so every
 * caller can use the shared INSTANCE.
 */
package app.checkout.consent;

import app.sticky.ActionKeys;
import kotlin.Unit;
import ui.components.SeparatorLineView;

public final class DefaultStyleBinder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public static final DefaultStyleBinder INSTANCE = new DefaultStyleBinder();

    public DefaultStyleBinder() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        SeparatorLineView.SeparatorLineModel model = (SeparatorLineView.SeparatorLineModel) o;
        // A null model throws here, before its color field is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$this$newItem");
        model.color = ActionKeys.DIVIDER;
        return Unit.INSTANCE;
    }
}
