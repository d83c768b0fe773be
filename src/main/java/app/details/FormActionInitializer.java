/*
 * Stateless singleton function that takes a stateful container component, clears its state and
 * returns Unit.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FormActionInitializer extends Lambda implements Function1 {
    public static final FormActionInitializer INSTANCE = new FormActionInitializer();

    public FormActionInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        // A null component is rejected here with NullPointerException, so clearState is only ever
        // called on a real container.
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
