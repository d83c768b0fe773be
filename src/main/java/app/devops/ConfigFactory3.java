package app.devops;

import android.content.Context;

import app.ui.block.TextBlockView;

public final class ConfigFactory3 extends mk.i_2 implements lk.l_2 {
    public ConfigFactory3() {
        super(1);
    }

    /**
     * Builds a TextBlockView whose content comes from ConfigConstructorRef.
     */
    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        return new TextBlockView(context, ConfigConstructorRef.instance);
    }
}
