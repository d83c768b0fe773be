/*
 * Stateless function that clears the state of the StatefulContainerComponent it receives and
 * returns Unit; a null argument fails the Kotlin not-null parameter check.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ClearFormAction2 extends Lambda implements Function1 {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final ClearFormAction2 INSTANCE = new ClearFormAction2();

    public ClearFormAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
