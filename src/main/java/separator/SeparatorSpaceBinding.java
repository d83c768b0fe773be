/*
 * Adds no behavior to SeparatorLineBinding, so binding works exactly as there. Only its apply
 * differs, installing an instance of this subclass on the item.
 */
package separator;

import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.recycler.MoleculeItemModel;

/**
 * Binds a separator space item as SeparatorLineBinding binds a line item.
 */
public final class SeparatorSpaceBinding extends SeparatorLineBinding {
    public SeparatorSpaceBinding(Function1<? super DividerView.State, Unit> binder) {
        super(binder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void apply(Function1<? super DividerView.State, Unit> binder, MoleculeItemModel item) {
        item.withBinder(new SeparatorSpaceBinding(binder));
    }
}
