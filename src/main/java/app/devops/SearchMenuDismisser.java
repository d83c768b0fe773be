/*
 * Clears the whole state of a StatefulContainerComponent. It captures nothing, so one shared
 * INSTANCE serves every call.
 */
package app.devops;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchMenuDismisser extends Lambda implements Function1 {

    public static final SearchMenuDismisser INSTANCE = new SearchMenuDismisser();

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(
           it, "it");
        // No update block is applied; the container's state is reset through clearState.
        it.clearState();
        return Unit.INSTANCE;
    }

    public SearchMenuDismisser() {
       super(1);
    }
}
