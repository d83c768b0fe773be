package app.devops;

import android.content.Context;

import app.ui.infobar.InfoBar;

public final class ContextFactory extends mk.i_2 implements lk.l_2 {
    public ContextFactory() {
        super(1);
    }

    /**
     * Builds a new InfoBar from the given context on each call.
     */
    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        return new InfoBar(context);
    }
}
