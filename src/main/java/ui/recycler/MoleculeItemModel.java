package ui.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import item.FlexibleItem;

import app.ui.Component;

import model.BaseItemModel;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.listeners.OnClickListener;

/**
 * A list item whose view comes from a component built by moleculeFactory; binder and unbinder fill
 * and clear that component.
 */
public final class MoleculeItemModel<M extends Component> extends BaseItemModel implements FlexibleItem, IExpandable {
    public int layoutId;
    public Function1<? super Context, ? extends M> moleculeFactory;
    public Function1<? super M, ?> binder;
    public Function1<? super M, ?> unbinder;
    public boolean selected;
    public List<MoleculeItemModel<?>> children;
    /** The gap between the rows under this row, as the detail screens set it. */
    public app.spacing.ItemSpacing itemSpacing;

    public MoleculeItemModel(int layoutId,
                             Function1<? super Context, ? extends M> moleculeFactory) {
        this.layoutId = layoutId;
        this.moleculeFactory = moleculeFactory;
        // Starts with an empty mutable list so getChildren never returns null before withChildren
        // is called.
        this.children = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        // Each view holder gets a fresh component; the passed view is used only for its context.
        M molecule = moleculeFactory.invoke(v.getContext());
        return new MoleculeViewHolder<>(molecule);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        M molecule = moleculeFactory.invoke(parent.getContext());
        return new MoleculeViewHolder<>(molecule);
    }

    @Override
    public Object setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, List payloads) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;

        // the item view takes the selection state kept by this item
        moleculeViewHolder.itemView.setSelected(isSelected());

        // binder must be set through withBinder before binding, otherwise this call throws a
        // NullPointerException.
        binder.invoke(moleculeViewHolder.molecule);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void unbindViewHolder(RecyclerView.ViewHolder viewHolder) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        // unbinder must likewise be set through withUnbinder before unbinding.
        unbinder.invoke(moleculeViewHolder.molecule);
    }

    @Override
    public void onViewAttached(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public void onViewDetached(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public List<MoleculeItemModel<?>> getChildren() {
        return children;
    }

    /**
     * The given list is stored as is, not copied, so later changes by the caller show up here.
     */
    public MoleculeItemModel<M> withChildren(final List<MoleculeItemModel<?>> children) {
        this.children = children;

        // Null children are rejected with a NullPointerException, but only after the list has
        // already been assigned.
        for (MoleculeItemModel<?> child : children) {
            Objects.requireNonNull(child);
        }
        return this;
    }

    public final MoleculeItemModel<M> withBinder(Function1<? super M, ?> binder) {
        this.binder = binder;
        return this;
    }

    public final MoleculeItemModel<M> withUnbinder(Function1<? super M, ?> unbinder) {
        this.unbinder = unbinder;
        return this;
    }

    /** withBinder and withUnbinder as the Java sheets set them (checkout/subscription2/DanaItemBinder). */
    public final void setBinder(Function1<? super M, ?> binder) {
        this.binder = binder;
    }

    public final void setUnbinder(Function1<? super M, ?> unbinder) {
        this.unbinder = unbinder;
    }

    /** The name list builders use for withBinder: the action runs on the component at each bind. */
    public final MoleculeItemModel<M> bindAction(final Function1<? super M, ?> action) {
        return withBinder(action);
    }

    /** The name list builders use for withUnbinder. */
    public final MoleculeItemModel<M> unbindAction(final Function1<? super M, ?> action) {
        return withUnbinder(action);
    }

    /**
     * Only the string's hash is kept, so two different strings with equal hashes give the same
     * identifier.
     */
    public final MoleculeItemModel<M> withIdentifier(String identifier) {
        this.identifier = identifier.hashCode();
        return this;
    }

    /**
     * The rows under this row (an accordion's content), under the name the detail screens hand
     * them by.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final MoleculeItemModel<M> withSubItems(List subItems) {
        return withChildren((List<MoleculeItemModel<?>>) subItems);
    }

    /**
     * The rows under this row, as the list adapter's expandable extension reads them: a tap on a
     * row with rows under it opens or closes it (isExpanded) and adds or removes them below.
     */
    @Override
    public final List<MoleculeItemModel<?>> getSubItems() {
        return children;
    }

    @Override
    public final boolean isAutoExpanding() {
        return !children.isEmpty();
    }

    @Override
    public final MoleculeItemModel<M> withIsExpanded(boolean expanded) {
        setExpanded(expanded);
        return this;
    }

    /** withSubItems as a setter, as the subscription detail hands an accordion its rows. */
    @SuppressWarnings("rawtypes")
    public final void setSubItems(List subItems) {
        withSubItems(subItems);
    }

    /**
     * The accordion header's click (its expand toggle): the row's item click listener, under the
     * name the subscription detail sets it by.
     */
    @SuppressWarnings("rawtypes")
    public final OnClickListener getOnExpandToggle() {
        return getOnItemClick();
    }

    @SuppressWarnings("rawtypes")
    public final void setOnExpandToggle(OnClickListener listener) {
        setOnItemClick(listener);
    }

    /**
     * The row's click listener (the adapter's item click), under the name the detail screens set
     * it by.
     */
    @SuppressWarnings("rawtypes")
    public final OnClickListener getOnItemClick() {
        return getOnItemClickListener();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final void setOnItemClick(OnClickListener listener) {
        withOnItemClickListener(listener);
    }

    /**
     * withBinder and withUnbinder under the names the Kotlin screens call them by.
     */
    public final MoleculeItemModel<M> onBind(Function1<? super M, ?> binder) {
        return withBinder(binder);
    }

    public final MoleculeItemModel<M> onUnbind(Function1<? super M, ?> unbinder) {
        return withUnbinder(unbinder);
    }

    /**
     * The row's stable id (its identifier), as the detail screens set it.
     */
    public final long getStableId() {
        return identifier;
    }

    public final void setStableId(long stableId) {
        identifier = stableId;
    }

    /**
     * Whether an accordion row is open: its selection, which the accordion's click toggles.
     */
    @Override
    public final boolean isExpanded() {
        return selected;
    }

    public final void setExpanded(boolean expanded) {
        setSelected(expanded);
    }
}
