/*
 * Creates a new AssetAllocationTotalView for each Context it is invoked with, after a null check;
 * its State is the type that TotalLabelBinder fills.
 */
package app.product2;

import android.content.Context;

import app.product.ui.AssetAllocationTotalView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletFactory extends Lambda implements Function1 {

    public WalletFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new AssetAllocationTotalView(context);
    }
}
