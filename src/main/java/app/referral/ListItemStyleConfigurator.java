package app.referral;

import com.rensavan.android.lib.component.atom.structure.Separator;

import app.sticky.ActionKeys;
import app.coroutines.Lambda;
import ui.components.SeparatorLineView;
import kotlin.Unit;
import app.functions.Function1;
import app.intrinsics.Intrinsics;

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
