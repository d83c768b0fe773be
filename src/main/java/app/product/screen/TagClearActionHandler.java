/*
 * Shared stateless callback that calls clearState on the given StatefulContainerComponent.
 * ProductListBuilder sets INSTANCE as the unbinder of every recommendation tag row it builds.
 */
package app.product.screen;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagClearActionHandler extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final TagClearActionHandler INSTANCE = new TagClearActionHandler();

    public TagClearActionHandler() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        invoke2(statefulContainerComponent);
        return Unit.INSTANCE;
    }


    /**
     * The null check runs first; after clearState, invoke returns Unit.INSTANCE.
     */
    public void invoke2(StatefulContainerComponent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
    }
}
