/*
 * Configures a loading-text item state for the asset overview screen. It formats the captured
 * last-update text into a localized string through the fragment and sets the default text color,
 * returning Unit so it can act as a newItem configuration block.
 */
package app.product2;

import kotlin.jvm.internal.Lambda;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import app.sticky.Action;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LastUpdateItemBuilder extends Lambda implements Function1 {
    public final AssetOverviewScreen fragment;
    public final String lastUpdate;

    public LastUpdateItemBuilder(AssetOverviewScreen assetAllocationFragment, String lastUpdate) {
        super(1);
        this.fragment = assetAllocationFragment;
        this.lastUpdate = lastUpdate;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to LoadingTextState but held as its PlainTextState supertype, whose
        // text and textColor fields are written below.
        PlainTextWidget.PlainTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // lastUpdate is the only format argument of the resource string, so the caller supplies
        // the date text already formatted.
        loadingTextState.text = this.fragment.getString(R.string.asset_allocation_last_update, this.lastUpdate);
        loadingTextState.textColor = Action.DEFAULT_TEXT_COLOR;
        return Unit.INSTANCE;
    }
}
