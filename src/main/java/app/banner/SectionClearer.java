/*
 * Stateless unbinder callback: it clears the given container's state and returns Unit.
 * addLoadingItem uses its single INSTANCE to reset the loading placeholder on unbind.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class SectionClearer extends Lambda<Unit> implements Function1<StatefulContainerComponent<?, ?>, Unit> {
    public static final SectionClearer INSTANCE = new SectionClearer();

    public SectionClearer() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent<?, ?> container) {
        Intrinsics.checkNotNullParameter(container, "it");
        container.clearState();
        return Unit.INSTANCE;
    }
}
