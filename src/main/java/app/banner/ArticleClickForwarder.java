package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Binder for article items that hands the article binder block to configure.
 */
public final class ArticleClickForwarder extends i_2 implements l_2 {
    public final l_2 block;

    public ArticleClickForwarder(l_2 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object k(Object p1) {
        ((StatefulContainerComponent)p1).configure(this.block);
        return Unit.INSTANCE;
    }
}
