/*
 * Click handler that asks the captured selection host to select the product navigation item.
 */
package app.banner;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import app.home.SelectionHost;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NavigateToProductHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final SelectionHost $navigator;

    public NavigateToProductHandler(SelectionHost selectionHost) {
        super(1);
        // May be null. The handler then does nothing on click.
        this.$navigator = selectionHost;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        SelectionHost selectionHost = this.$navigator;
        // When the host is null the click is silently ignored, and Unit is still returned.
        if (selectionHost != null) {
            selectionHost.selectItem(R.id.navigation_product);
        }
        return Unit.INSTANCE;
    }
}
