/*
 * Stateless function that clears the state of whichever StatefulContainerComponent it is given,
 * then returns Unit; a null argument fails the Kotlin not-null parameter check.
 */
package kyc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;

public final class ResetBuilderAction extends Lambda implements Function1 {
    /**
     * Single shared instance; with no fields there is nothing per caller to keep apart.
     */
    public static final ResetBuilderAction INSTANCE = new ResetBuilderAction();

    public ResetBuilderAction() {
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
