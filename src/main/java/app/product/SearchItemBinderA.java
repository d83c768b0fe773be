/*
 * Bind step for list rows: it gives the container the stored function as its content.
 * HomeDopeSectionBinder passes a FundItemBinder for each row.
 */
package app.product;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemBinderA extends Lambda implements Function1 {
    /**
     * Held as given and passed to setContent on every bind.
     */
    public final Function1 action;

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.setContent(this.action);
        return Unit.INSTANCE;
    }

    public SearchItemBinderA(Function1 function1) {
        super(1);
        this.action = function1;
    }
}
