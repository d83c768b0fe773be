/*
 * Obtains a HintComponent from TrackerFactory.createTracker and applies margins to it.
 * ProductListBuilder fills the HintState of this component type.
 */
package app.product.screen;

import android.content.Context;

import app.home.popup.TrackerFactory;
import app.dropdown.HintComponent;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchBarWithBoundsFactory extends Lambda<HintComponent> implements Function1<Context, HintComponent> {
    public SearchBarWithBoundsFactory() {
        super(1);
    }


    @Override
    public HintComponent invoke(Context context) {
        HintComponent $this$invoke_u24lambda_u2d9 = TrackerFactory.createTracker(context, "context", context);
        Spacing x0 = Spacing.x0;
        // Only the second margin argument is Spacing.x12; the other three are Spacing.x0.
        $this$invoke_u24lambda_u2d9.updateMargins(x0, Spacing.x12, x0, x0);
        return $this$invoke_u24lambda_u2d9;
    }
}
