package app.product2;

import android.content.Context;

import app.dropdown.HighContrastSelectionBlock;

/**
 * Builds a period chip whose inner view comes from CreateApiClientFactoryAlt.
 */
public final class CreatePeriodView extends mk.i_2 implements lk.l_2 {
    public CreatePeriodView() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        return new HighContrastSelectionBlock(context, CreateApiClientFactoryAlt.instance);
    }
}
