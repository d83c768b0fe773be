/*
 * Stateless singleton that empties a StatefulContainerComponent through clearState and returns
 * Unit; the cast rejects other argument types, and the parameter check rejects null.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.ui.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissSheetAction extends Lambda implements Function1 {
    public static final DismissSheetAction INSTANCE = new DismissSheetAction();

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent it = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearState();
        return Unit.INSTANCE;
    }

    public DismissSheetAction() {
        super(1);
    }
}
