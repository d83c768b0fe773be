/*
 * Builds a fixed two-entry list of item models with ids 1 and 2. Each entry creates its view
 * through ContainerFactory. Its binder installs a callback that sets spacing and an action key on
 * an IconItemBuilder, and its unbinder clears the container's state. The two entries differ only
 * in id, spacing and action key.
 */
package app.files;

import android.content.Context;

import java.util.List;

import app.sticky.ActionKeys;
import app.emptystate.EmptyStateView;
import app.factory.ContainerFactory;
import app.ui.Spacing;
import app.ui.StatefulContainerComponent;

import items.ItemModel;

import kotlin.Unit;

import lists.ListFactory;

import ui.recycler.MoleculeItemModel;

public final class MenuItems {

    public static final List<ItemModel<?, ?>> getMenuItems(){
        MoleculeItemModel[] items = new MoleculeItemModel[2];

        // The creator receives an untyped argument, which is cast to Context before the container
        // is built.
        MoleculeItemModel firstItem = new MoleculeItemModel(1, context -> {
            Context itemContext = (Context) context;
            return ContainerFactory.create(itemContext, "context", itemContext);
        });
        // Binding does not configure the builder directly; it hands the container a callback that
        // sets x2 spacing and the primary action key on whatever IconItemBuilder it receives.
        firstItem.withBinder(container -> {
            ((StatefulContainerComponent) container).setFactory(builder -> {
                EmptyStateView.IconItemBuilder itemBuilder = (EmptyStateView.IconItemBuilder) builder;
                itemBuilder.setSpacing(Spacing.x2);
                itemBuilder.actionKey = ActionKeys.PRIMARY;
                // Java lambdas for Kotlin functions returning Unit must return Unit.INSTANCE
                // explicitly.
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        firstItem.withUnbinder(container -> {
            ((StatefulContainerComponent) container).clearState();
            return Unit.INSTANCE;
        });
        items[0] = firstItem;

        // This entry matches the first except for id 2, x4 spacing and the secondary action key.
        MoleculeItemModel secondItem = new MoleculeItemModel(2, context -> {
            Context itemContext = (Context) context;
            return ContainerFactory.create(itemContext, "context", itemContext);
        });
        secondItem.withBinder(container -> {
            ((StatefulContainerComponent) container).setFactory(builder -> {
                EmptyStateView.IconItemBuilder itemBuilder = (EmptyStateView.IconItemBuilder) builder;
                itemBuilder.setSpacing(Spacing.x4);
                itemBuilder.actionKey = ActionKeys.SECONDARY;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        secondItem.withUnbinder(container -> {
            ((StatefulContainerComponent) container).clearState();
            return Unit.INSTANCE;
        });
        items[1] = secondItem;

        // The array is filled in slot order, so the list keeps id 1 before id 2.
        return ListFactory.listOf(items);
    }

}
