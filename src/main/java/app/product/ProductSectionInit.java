/*
 * Shared configuration that turns a LineView.LineState into a vertical line in the divider color;
 * ProductListInit applies it to the separator between the filter tag and the filter choices.
 */
package app.product;

import divider.DividerView;
import app.sticky.ActionKeys;
import com.rensavan.android.lib.component.atom.structure.LineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductSectionInit extends Lambda implements Function1 {
    /**
     * Holds no state, so one instance is shared by every separator.
     */
    public static final ProductSectionInit instance = new ProductSectionInit();

    @Override
    public Object invoke(Object obj) {
        LineView.LineState lineState = (LineView.LineState) obj;
        Intrinsics.checkNotNullParameter(lineState, "$this$newItem");
        lineState.setOrientation(LineView.Orientation.vertical);
        lineState.color = ActionKeys.dividerColor;
        return Unit.INSTANCE;
    }

    public ProductSectionInit() {
        super(1);
    }
}
