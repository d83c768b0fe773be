package app.banner;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.home.SelectionHost;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Click handler that switches the host's selection to the product navigation item.
 */
public final class NavigateToProductLambda extends Lambda implements Function1 {

    public final SelectionHost navigator;

    @Override
    public Object invoke(Object p1) {
        View v = (View)p1;
        Intrinsics.checkNotNullParameter(v, "it");
        SelectionHost navigator = this.navigator;
        // A null host makes the click a no-op that still returns Unit.
        if (navigator != null) {
            navigator.selectItem(R.id.navigation_product);
        }

        return Unit.INSTANCE;
    }

    public NavigateToProductLambda(SelectionHost navigator) {
        super(1);
        this.navigator = navigator;
    }
}
