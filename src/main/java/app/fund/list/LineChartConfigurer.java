/*
 * Creates a ProductView for the given Context, sets its margins to x16, x0, x16 and x12 in that
 * order, and returns it.
 */
package app.fund.list;

import android.content.Context;
import app.product.ui.ProductView;
import app.ui.Component;
import app.ui.Spacing;

public final class LineChartConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public LineChartConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Component productView = new ProductView(context);
        Spacing spacing16 = Spacing.x16;
        // Spacing.x16 is passed in both the first and the third margin position.
        productView.updateMargins(spacing16, Spacing.x0, spacing16, Spacing.x12);
        return productView;
    }
}
