/*
 * Adds one colour swatch row to a recycler list and keeps the view model and browser launcher it
 * was built with. registerItems appends a single item with three parts: a factory that builds the
 * swatch view from a Context, a binder that forwards a do-nothing block into the bound container,
 * and an unbinder that clears that container's state. The nested function objects hold no state
 * apart from the forwarded block, so each item shares the two singletons.
 */
package app.banner;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.deeplink.BrowserLauncher;
import app.dialog.ColorSwatchView;
import app.ui.StatefulContainerComponent;
import app.ui2.ErrorFragment;
import kotlin.jvm.functions.Function1;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.Unit;
import kyc.ContextFactory;
import kyc.FormLabelApplier;
import kotlin.jvm.internal.Intrinsics;
import ui.recycler.MoleculeItemModel;

import java.util.List;

public final class ActionsSection<S extends BannerSectionView> extends ErrorFragment<S> {
    /**
     * The same object is also handed to the superclass constructor; it is stored here for direct
     * access.
     */
    public final StateTrackingViewModel<S> actions;
    public final BrowserLauncher neuro;

    /**
     * Shared block that accepts any argument, null included, and returns Unit without touching it.
     */
    public static final class IgnoreResultAction extends Lambda implements Function1 {
        public static final IgnoreResultAction INSTANCE = new IgnoreResultAction();

        public IgnoreResultAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return Unit.INSTANCE;
        }
    }

    /**
     * Binder that hands its stored block to each container it receives through setContent; an
     * argument that is not a StatefulContainerComponent fails the cast.
     */
    public static final class ForwardBindAction extends Lambda implements Function1 {
        public final Function1 block;

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            it.setContent(this.block);
            return Unit.INSTANCE;
        }

        public ForwardBindAction(Function1 function1) {
            super(1);
            this.block = function1;
        }
    }

    /**
     * Unbinder that resets a container with clearState when its item is released.
     */
    public static final class ClearAction extends Lambda implements Function1 {
        public static final ClearAction INSTANCE = new ClearAction();

        public ClearAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent it = (StatefulContainerComponent) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            it.clearState();
            return Unit.INSTANCE;
        }
    }

    public final void registerItems(List<AbstractItem<?, ?>> list) {
        // The type id comes from the swatch class's hash code, so every item this method adds
        // during one process run gets the same id.
        MoleculeItemModel item = new MoleculeItemModel(ColorSwatchView.class.hashCode(), new Function1() {
            @Override
            public Object invoke(Object obj) {
                Context context = (Context) obj;
                ColorSwatchView swatchView = ContextFactory.create(context, "context", context);
                FormLabelApplier.applyLabel(166, swatchView, -1);
                return swatchView;
            }
        });
        // Binding installs the shared no-op block, so nothing from the item's data is pushed into
        // the container here.
        item.binder = new ForwardBindAction(ActionsSection.IgnoreResultAction.INSTANCE);
        item.withUnbinder(ActionsSection.ClearAction.INSTANCE);
        list.add(item);
    }

    public ActionsSection(StateTrackingViewModel<S> actions, BrowserLauncher neuro) {
        super(actions);
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(neuro, "neuro");
        this.actions = actions;
        this.neuro = neuro;
    }
}
