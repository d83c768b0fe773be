/*
 * Fills a loading-text item state with the performance-screen note label, resolved through the
 * captured fragment, and with the default text color. It returns Unit so it can serve as a newItem
 * configuration block.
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

public final class NoteItemBuilder extends Lambda implements Function1 {
    public final ProductPerformanceFragment fragment;

    public NoteItemBuilder(ProductPerformanceFragment productPerformanceFragment) {
        super(1);
        this.fragment = productPerformanceFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // Unlike the last-update builder, this resource string takes no format arguments.
        loadingTextState.text = this.fragment.getString(R.string.productDetailPerformanceScreen_label_note);
        loadingTextState.textColor = Action.DEFAULT_TEXT_COLOR;
        return Unit.INSTANCE;
    }
}
