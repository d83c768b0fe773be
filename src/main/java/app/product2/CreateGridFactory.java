package app.product2;

import android.content.Context;

import app.ui.block.TextBlockView;

/**
 * Builds a TextBlockView whose inner view comes from CreateChartFactory.
 */
public final class CreateGridFactory extends mk.i_2 implements lk.l_2 {
    public CreateGridFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        return new TextBlockView(context, CreateChartFactory.instance);
    }
}
