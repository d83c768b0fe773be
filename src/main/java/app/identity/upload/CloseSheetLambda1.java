/*
 * Stateless callback that finishes whatever StatefulContainerComponent it receives. It keeps no
 * fields, so the single shared INSTANCE can be reused by every caller.
 */
package app.identity.upload;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseSheetLambda1 extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    public static final CloseSheetLambda1 INSTANCE = new CloseSheetLambda1();

    public CloseSheetLambda1() {
        super(1);
    }

    @Override
    public Unit invoke(StatefulContainerComponent it) {
        // A null component fails here with an exception, before finish is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        it.finish();
        return Unit.INSTANCE;
    }
}
