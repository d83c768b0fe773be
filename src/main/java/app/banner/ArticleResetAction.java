package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Unbinder for article items that clears component state so recycled views start empty.
 */
public final class ArticleResetAction extends i_2 implements l_2 {

    public static final ArticleResetAction instance = new ArticleResetAction();

    public ArticleResetAction() {
        super(1);
    }

    @Override
    public Object k(Object p1) {
        f_2.k(((StatefulContainerComponent)p1), "it");
        ((StatefulContainerComponent)p1).clearState();
        return Unit.INSTANCE;
    }
}
