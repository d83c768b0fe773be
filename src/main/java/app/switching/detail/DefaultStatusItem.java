/*
 * When applied to a separator line model, it sets the model's spacing to
 * SpacedSeparatorStyle.INSTANCE after checking that the model is non-null. It carries no fields,
 * so one instance can configure any number of separators.
 */
package app.switching.detail;

import app.sticky.ActionKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.components.SeparatorLineView;

/**
 * Shared singleton that gives a separator line the spaced style.
 */
public final class DefaultStatusItem extends Lambda implements Function1 {
    public static final DefaultStatusItem INSTANCE;

    static {
        INSTANCE = new DefaultStatusItem();
    }

    public DefaultStatusItem() {
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final SeparatorLineView.SeparatorLineModel separatorLineModel = (SeparatorLineView.SeparatorLineModel) o;
        Intrinsics.checkNotNullParameter(separatorLineModel, "$this$newItem");
        separatorLineModel.setSpacing(SeparatorLineView.SeparatorLineStyle.SpacedSeparatorStyle.INSTANCE);
        return Unit.INSTANCE;
    }
}
