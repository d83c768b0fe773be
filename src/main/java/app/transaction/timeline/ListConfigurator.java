/*
 * Applies a stored configuration function to a stateful container component. Invoking it with a
 * component calls that component's configure with the function and returns Unit, so one
 * configurator can be applied to many components.
 */
package app.transaction.timeline;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.StatefulContainerComponent;
import kotlin.Unit;

public final class ListConfigurator extends Lambda implements Function1 {

    public final Function1 configure;

    public ListConfigurator(Function1 configuratorFunction) {
        super(1);
        this.configure = configuratorFunction;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.configure(this.configure);

        return Unit.INSTANCE;
    }
}
