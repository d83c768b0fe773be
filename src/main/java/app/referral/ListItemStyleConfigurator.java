package app.referral;

import com.rensavan.android.lib.component.atom.structure.LineView;

import app.sticky.ActionKeys;
import kotlin.jvm.internal.Lambda;
import ui.components.SeparatorLineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a separator item the separator colour, as the other separator rows have.
 */
public final class ListItemStyleConfigurator extends Lambda implements Function1 {
    public static final ListItemStyleConfigurator INSTANCE = new ListItemStyleConfigurator();

    @Override
    public Object invoke(Object obj) {
        // Cast to the line-view model but used through the base LineState.
        LineView.LineState separatorLineModel = (SeparatorLineView.SeparatorLineModel) obj;
        Intrinsics.checkNotNullParameter(separatorLineModel, "$this$newItem");
        separatorLineModel.color = ActionKeys.SEPARATOR_COLOR;
        return Unit.INSTANCE;
    }

    public ListItemStyleConfigurator() {
        super(1);
    }
}
