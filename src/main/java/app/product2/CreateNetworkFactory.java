/*
 * Factory lambda that checks the Context for null and returns a new AssetAllocationInstrumentView.
 * SetRowValues fills the State type of such views from one allocation item.
 */
package app.product2;

import android.content.Context;

import app.product.ui.AssetAllocationInstrumentView;

public final class CreateNetworkFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public CreateNetworkFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new AssetAllocationInstrumentView(context);
    }
}
