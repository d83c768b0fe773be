/*
 * Bind step for the selfie drop area: it passes the held KtpSelfieBinder to the configure method
 * of the StatefulContainerComponent it receives. A null component throws before configure runs.
 */
package app.details;

import kotlin.Unit;
import app.ui.StatefulContainerComponent;

public final class ItemClickBinderPhotoAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 function;

    public ItemClickBinderPhotoAlt(kotlin.jvm.functions.Function1 function2) {
        super(1);
        this.function = function2;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.configure(this.function);
        return Unit.INSTANCE;
    }
}
