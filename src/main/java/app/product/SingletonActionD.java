/*
 * Clears the state of the container it is given, as ResetListenerA does. Its one shared instance
 * holds no fields, so reuse across rows is harmless.
 */
package app.product;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingletonActionD extends Lambda implements Function1 {
    public static final SingletonActionD INSTANCE = new SingletonActionD();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }

    public SingletonActionD() {
        super(1);
    }
}
