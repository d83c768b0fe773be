/*
 * Unbinder used by ArticleListBuilder. It null-checks the received StatefulContainerComponent and
 * then calls clearState on it.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleResetAction extends Lambda implements Function1 {

    /**
     * A single instance serves every item because the class holds no fields.
     */
    public static final ArticleResetAction instance = new ArticleResetAction();

    public ArticleResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(((StatefulContainerComponent)p1), "it");
        ((StatefulContainerComponent)p1).clearState();
        return Unit.INSTANCE;
    }
}
