package app.fund.list;

import app.coroutines.Lambda;
import app.ui.StatefulContainerComponent;
import lk.Function1;
import rg.Intrinsics;

public final class ListBuild extends Lambda implements Function1 {
    public static final ListBuild instance = new ListBuild();

    @Override // lk.Function1
    public Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return kotlin.Unit.INSTANCE;
    }

    public ListBuild() {
        super(1);
    }
}
