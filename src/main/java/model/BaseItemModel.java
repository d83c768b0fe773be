/*
 * Adapts FastAdapter's item calls to the FlexibleItem methods that a subclass implements. The
 * layout id serves as both the view type and the layout resource, and view holders come from
 * createViewHolder. Bind, unbind, attach and detach forward to the matching FlexibleItem
 * callbacks. The identifier and the selection flag are plain fields that the adapter calls and the
 * id accessors both read and write.
 */
package model;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import item.FlexibleItem;

/**
 * The base of the app's list items: a FastAdapter item that hands the adapter's calls on to the
 * FlexibleItem members of its subclass. The item's view type is its getLayoutId.
 */
public abstract class BaseItemModel extends AbstractItem<BaseItemModel, RecyclerView.ViewHolder> implements FlexibleItem {
    /** The id that FastAdapter reads through getIdentifier; -1 means none. */
    public long identifier = -1L;

    /** The selection state that the adapter last set. */
    public boolean itemSelected;

    @Override
    public long getIdentifier() {
        return identifier;
    }

    @Override
    public BaseItemModel withIdentifier(long identifier) {
        this.identifier = identifier;
        return this;
    }

    public final long getId() {
        return identifier;
    }

    public final void setId(long id) {
        identifier = id;
    }

    @Override
    public int getType() {
        // Two item classes with the same layout id share one view type, so the adapter may hand a
        // holder made by one to the other.
        return getLayoutId();
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    public BaseItemModel withSetSelected(boolean selected) {
        itemSelected = selected;
        setSelected(selected);
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The superclass bind runs first, so the subclass binding runs after it and can override
        // what it set on the holder.
        super.bindView(holder, payloads);
        bindViewHolder(holder, payloads);
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        unbindViewHolder(holder);
    }

    @Override
    public void attachToWindow(RecyclerView.ViewHolder holder) {
        onViewAttached(holder);
    }

    @Override
    public void detachFromWindow(RecyclerView.ViewHolder holder) {
        onViewDetached(holder);
    }
}
