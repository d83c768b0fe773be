package app.devops;

import android.content.Context;
import app.ui.infobar.InfoBar;

/**
 * Builds a new InfoBar for each Context it is given.
 */
public final class ContextItemFactory extends mk.i_2 implements lk.l_2 {
    public ContextItemFactory() {
        super(1);
    }

    @Override
    public Object k(Object p1) {
        Context context = (Context) p1;
        return new InfoBar(context);
    }
}
