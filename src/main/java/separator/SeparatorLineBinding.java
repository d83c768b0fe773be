/*
 * Adapts a state binder into a view binder. Invoking it on a DividerView hands the view's state to
 * the wrapped binder through patchState. The static apply wraps a binder this way and installs it
 * on a list item.
 */
package separator;

import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.recycler.MoleculeItemModel;

/**
 * Binds a separator line item (and, as SeparatorSpaceBinding, a space item): its view's state is
 * patched by the given binder.
 */
public class SeparatorLineBinding extends Lambda<Unit> implements Function1<DividerView, Unit> {
    public final Function1<? super DividerView.State, Unit> binder;

    public SeparatorLineBinding(Function1<? super DividerView.State, Unit> binder) {
        super(1);
        this.binder = binder;
    }

    @Override
    public Unit invoke(DividerView view) {
        // The state from patchState is cast to DividerView.State before the wrapped binder
        // receives it.
        view.patchState(state -> binder.invoke((DividerView.State) state));
        return Unit.INSTANCE;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void apply(Function1<? super DividerView.State, Unit> binder, MoleculeItemModel item) {
        item.withBinder(new SeparatorLineBinding(binder));
    }
}
