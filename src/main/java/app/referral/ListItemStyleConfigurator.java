package app.referral;

import com.rensavan.android.lib.component.atom.structure.Separator;

import app.sticky.ActionKeys;
import kotlin.jvm.internal.Lambda;
import ui.components.SeparatorLineView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tags a separator item with a fixed key so the list can recognise it across rebuilds.
 */
public final class ListItemStyleConfigurator extends Lambda implements Function1 {
    public static final ListItemStyleConfigurator INSTANCE = new ListItemStyleConfigurator();

    @Override
    public Object invoke(Object obj) {
        // Cast to the line-view model but used through the base Separator state.
        Separator.State separatorLineModel = (SeparatorLineView.SeparatorLineModel) obj;
        Intrinsics.checkNotNullParameter(separatorLineModel, "$this$newItem");
        separatorLineModel.key = ActionKeys.SEPARATOR;
        return Unit.INSTANCE;
    }

    public ListItemStyleConfigurator() {
        super(1);
    }
}
