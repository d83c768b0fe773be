/*
 * The contract a list item fulfils so that an adapter can pass it through a holder's whole life:
 * creation, binding with payloads, attach, detach and unbinding, plus its selection flags and
 * child items.
 */
package item;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list item that builds, binds and unbinds its own view holder; model.BaseItemModel hands the
 * list adapter's calls on to these members.
 */
public interface FlexibleItem {
    /** The view type of the item; items with the same value share view holders. */
    int getLayoutId();

    RecyclerView.ViewHolder createViewHolder(View view);

    /**
     * Two overloads: one takes a ready view, the other the parent ViewGroup.
     */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    Object setSelected(boolean selected);

    boolean isSelected();

    boolean isSelectable();

    void bindViewHolder(RecyclerView.ViewHolder viewHolder, List payloads);

    void unbindViewHolder(RecyclerView.ViewHolder viewHolder);

    void onViewAttached(RecyclerView.ViewHolder viewHolder);

    void onViewDetached(RecyclerView.ViewHolder viewHolder);

    List<?> getChildren();
}
