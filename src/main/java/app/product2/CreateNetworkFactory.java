package app.product2;

import android.content.Context;

import app.product.ui.AssetAllocationInstrumentView;

/**
 * Builds a new AssetAllocationInstrumentView for the given Context.
 */
public final class CreateNetworkFactory extends mk.i_2 implements lk.l_2 {
    public CreateNetworkFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        rg.f_2.k(context, "context");
        return new AssetAllocationInstrumentView(context);
    }
}
