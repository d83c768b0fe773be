/*
 * Serves a RecyclerView from a BinderRegistry. updateData copies the registry's view-holder
 * factories, position-keyed binders and item count into the adapter. Each callback then maps an
 * adapter position to a binder with findBinder and to that binder's item with getItem. In looping
 * mode wrapPosition folds positions back into the real item range, and getItemCount reports a
 * large multiple of the real count. Binder lookups are cached in positionToBinderKey, which
 * updateData and the nested DataObserver clear when data changes; the observer is first attached
 * by updateData itself.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemBinder;

import ids.StableIdCounter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import recycler.BinderRegistry;

import collections.CollectionUtils;

public class BindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-holder factories keyed by view type, taken from the registry in updateData; while null,
     * onCreateViewHolder falls back to EmptyViewHolder.
     */
    public HashMap<Integer, Function1<Context, RecyclerView.ViewHolder>> viewHolderFactories;

    /**
     * Binders keyed by position: a position belongs to the binder with the greatest key not above
     * it (see findBinder). Null until updateData runs.
     */
    public TreeMap<Integer, ItemBinder<?, ?>> binders;

    /**
     * Real number of items, copied from the registry's nextPosition.
     */
    public int itemCount;

    /**
     * Count reported while looping; updateData computes it with computeLoopBase only if looping is
     * already true at that point.
     */
    public int loopItemCount;

    /**
     * Highest or latest wrapped position bound, depending on bindMode; -1 means nothing bound yet.
     * It is passed to binders inside each PositionKey.
     */
    public int lastBoundPosition = -1;

    /**
     * Cache from wrapped position to binder key, filled by findBinder; it must be emptied whenever
     * binders or positions change, or a stale key would select the wrong binder.
     */
    public HashMap<Integer, Integer> positionToBinderKey = new HashMap<>();

    /**
     * 1 (set by the constructor) keeps lastBoundPosition as the highest position bound so far; 2
     * records every bind and also resets it to -1 in updateData.
     */
    public int bindMode;

    /**
     * When true, positive positions wrap modulo itemCount and getItemCount returns loopItemCount.
     */
    public boolean looping;

    public final DataObserver dataObserver;

    private Long stableIdBase;

    /**
     * Stable ids are set here because RecyclerView.Adapter throws IllegalStateException if
     * setHasStableIds is called while observers are registered.
     */
    public BindingAdapter(boolean hasStableIds) {
        super();
        super.setHasStableIds(hasStableIds);
        this.bindMode = 1;
        this.dataObserver = new DataObserver();
    }

    public BindingAdapter() {
        this(false);
    }

    @Override
    public int getItemCount() {
        return looping ? loopItemCount : itemCount;
    }

    /**
     * Uses the binder's own id for the item when it is neither null nor -1, made non-negative with
     * Math.abs. Otherwise it derives an id when stable ids are on and a binder exists, and
     * otherwise uses the base adapter's default.
     */
    @Override
    public long getItemId(int position) {
        int wrappedPosition = wrapPosition(position);
        ItemBinder binder = findBinder(wrappedPosition);
        Long itemId = null;
        if (binder != null) {
            Object item = getItem(binder, wrappedPosition);
            itemId = binder.getItemId(item);
        }

        Long id = itemId;
        // Example: a binder id of -7 becomes 7, while an id of -1 with stable ids on goes to
        // getBinderBasedStableId.
        if ((id == null || id == -1L) && hasStableIds() && binder != null) {
            itemId = this.getBinderBasedStableId(binder, wrappedPosition);
        } else {
            if (id == null || id == -1L) {
                id = super.getItemId(position);
            } else {
                id = Math.abs(id);
            }
            itemId = id;
        }

        return itemId;
    }

    /**
     * The shared counter is read and advanced once per adapter, so the same position gets the
     * same id on every call.
     */
    private final long getBinderBasedStableId(ItemBinder binder, int position) {
        Intrinsics.checkNotNullParameter(binder, "binder");

        if (stableIdBase == null) {
            stableIdBase = StableIdCounter.nextId;
            StableIdCounter.nextId += 1L;
        }
        // Sum of the base, the position, |viewType| and |hash of the binder's string form|; e.g.
        // base 5, position 3, viewType 7 and hash -20 give 35.
        long stableId = stableIdBase
                + (long)position
                + (long)Math.abs(((Number)binder.viewType).intValue())
                + (long)Math.abs(String.valueOf(binder).hashCode());
        return stableId;
    }

    /**
     * No binder or a null viewType falls back to the base adapter's type; a binder whose viewType
     * is -1 fails fast with IllegalStateException.
     */
    @Override
    public int getItemViewType(int position) {
        ItemBinder binder = findBinder(wrapPosition(position));
        Object selectedType = null;
        Object itemViewType = null;
        if (binder != null) {
            selectedType = binder.viewType;
        }

        if (selectedType == null) {
            itemViewType = super.getItemViewType(position);
        } else if ((int) selectedType == -1) {
            throw new IllegalStateException("Make sure to set a correct itemType in adapter binder");
        } else {
            itemViewType = selectedType;
        }

        return (int) itemViewType;
    }

    /**
     * Looping folds positive positions modulo itemCount, e.g. 7 with 3 items gives 1. Zero and
     * negative values, such as RecyclerView's NO_POSITION of -1, pass through unchanged, and an
     * empty list maps every positive position to 0.
     */
    public final int wrapPosition(int position) {
        if (looping) {
            Integer integer = position <= 0 ? Integer.valueOf(position) : null;
            if (integer == null) {
                return itemCount > 0 ? position % itemCount : 0;
            } else {
                return integer;
            }
        } else {
            return position;
        }
    }

    /**
     * Returns the largest multiple of count not above Integer.MAX_VALUE, so wrapped positions
     * cover whole cycles; e.g. count 3: 2147483647 % 3 = 1, result 2147483646. Counts 0 and 1
     * return themselves, which also avoids dividing by zero.
     */
    public final int computeLoopBase(int count) {
        int loopBase = Integer.MAX_VALUE;
        Integer smallCount = count == 0 || count == 1 ? count : null;

        if (smallCount == null) {
            loopBase -= Integer.MAX_VALUE % count;
        } else {
            loopBase = smallCount.intValue();
        }

        return loopBase;
    }

    /**
     * Tries the cached key first, then the position as an exact key, then floorEntry, whose key it
     * caches. For example, keys {0, 4} and position 6 give the binder at 4 and cache 6→4.
     * Positions below the smallest key return null.
     */
    public final ItemBinder<?, ?> findBinder(int position) {
        ItemBinder binder = null;
        if (binders != null) {
            Integer cachedKey = positionToBinderKey.get(position);
            // An exact-key hit is not cached; only floorEntry results are stored.
            binder = binders.get(cachedKey != null ? cachedKey : position);
        }
        if (binder == null && binders != null) {
            Map.Entry<Integer, ItemBinder<?, ?>> firstEntry = binders.floorEntry(position);
            if (firstEntry != null) {
                Intrinsics.checkNotNullParameter(firstEntry, "entry");
                positionToBinderKey.put(position, firstEntry.getKey());
            }

            binder = firstEntry != null ? firstEntry.getValue() : null;
        }

        return binder;
    }

    /**
     * The index into the binder's items is the position minus the binder's range start (0 with no
     * range); e.g. range from 4 and position 6 reads index 2 through CollectionUtils.getItemAt. A
     * null binder or null items give null.
     */
    public final Object getItem(ItemBinder<?, ?> binder, int position) {
        Object item = null;
        if (binder != null) {
            List<?> items = binder.items;
            if (items != null) {
                Intrinsics.checkNotNullParameter(binder, "binder");
                int start = binder.range == null ? 0 : binder.range.from;

                item = CollectionUtils.getItemAt(items, position - start);
            }
        }

        return item;
    }

    /**
     * Swaps in a new registry. It clears the cache, resets lastBoundPosition in mode 2, and copies
     * factories, binders and count. It then recomputes the looping count and runs block while the
     * DataObserver is detached, so notifications sent by block do not reach it. Afterwards the
     * observer is reattached.
     */
    public final void updateData(BinderRegistry registry, Function0<Unit> block) {
        boolean anyBindMode = this.bindMode == 2;
        this.positionToBinderKey.clear();
        if (anyBindMode) {
            this.lastBoundPosition = -1;
        }

        // The registered flag mirrors the observer's state; IllegalStateException from
        // RecyclerView's observable on a mismatched unregister or register is swallowed, so the
        // flag is corrected either way.
        if (this.dataObserver.registered) {
            try {
                unregisterAdapterDataObserver(this.dataObserver);
            } catch (IllegalStateException ignored) {

            }
            this.dataObserver.registered = false;
        }

        this.viewHolderFactories = registry.factories;
        this.binders = registry.binders;
        this.itemCount = registry.nextPosition;

        if (this.looping) {
            this.loopItemCount = computeLoopBase(this.itemCount);
        }

        // block is where callers such as DataSetChangedCallback send notifications; it runs after
        // the new binders and counts are in place, so any rebinding reads them.
        block.invoke();

        DataObserver observer = this.dataObserver;
        if (!observer.registered) {
            try {
                this.registerAdapterDataObserver(this.dataObserver);

            } catch (IllegalStateException ignored) {

            }

            this.dataObserver.registered = true;
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        int wrapPosition = wrapPosition(holder.getAdapterPosition());
        ItemBinder binder = findBinder(wrapPosition);
        if (binder != null) {
            Object item = getItem(binder, wrapPosition);
            Intrinsics.checkNotNullParameter(holder, "holder");
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        int wrappedPosition = wrapPosition(holder.getAdapterPosition());
        ItemBinder binder = findBinder(wrappedPosition);
        if (binder != null) {
            Object item = getItem(binder, wrappedPosition);
            Intrinsics.checkNotNullParameter(holder, "holder");
        }
    }

    /**
     * Turns a size change into range notifications. Old 5 and new 8 send changed(0,5) and
     * inserted(5,3); old 8 and new 5 send changed(0,5) and removed(5,3). New 0 removes everything,
     * and only a negative newSize reaches notifyDataSetChanged.
     */
    public final void notifyRangeChanged(int newSize, int oldSize) {
        if (newSize > oldSize) {
            if (oldSize > 0) {
                notifyItemRangeChanged(0, oldSize);
            }
            notifyItemRangeInserted(oldSize, newSize - oldSize);
        } else if (newSize > 0) {
            notifyItemRangeChanged(0, newSize);
            if (newSize < oldSize) {
                notifyItemRangeRemoved(newSize, oldSize - newSize);
            }
        } else if (newSize == 0) {
            notifyItemRangeRemoved(0, oldSize);
        } else notifyDataSetChanged();
    }

    /**
     * Binds the item at the wrapped position through its binder, passing a PositionKey built from
     * lastBoundPosition as it was before this bind; with no binder nothing is bound, but
     * lastBoundPosition is still updated.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int wrapPosition = wrapPosition(position);
        PositionKey positionKey = new PositionKey(wrapPosition, lastBoundPosition);
        ItemBinder binder = findBinder(wrapPosition);
        Object item = getItem(binder, wrapPosition);
        if (binder != null) {
            binder.bindItem(positionKey, item, holder);
        }

        // && binds before ||, so mode 2 always records and mode 1 only raises the value. In mode
        // 1, binding 0, 1, 2 and then 1 leaves it at 2, so the rebind of 1 received key (1, 2).
        if (bindMode == 2 || bindMode == 1 && wrapPosition > lastBoundPosition) {
            lastBoundPosition = wrapPosition;
        }
    }

    /**
     * Builds the holder with the factory registered for the view type, using the parent's context.
     * A missing factory map or type yields an EmptyViewHolder over a bare View, so a holder is
     * always returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        if (viewHolderFactories != null) {
            Function1<Context, RecyclerView.ViewHolder> factory = viewHolderFactories.get(itemType);
            if (factory != null) {

                Context context = parent.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "parent.context");
                holder = factory.invoke(context);
            }
            else holder = null;
        } else holder = null;
        if (holder == null) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            holder = new EmptyViewHolder(context);
        }

        return holder;
    }

    /**
     * Hands the recycled holder to the binder found for its adapter position; a holder at
     * NO_POSITION (-1) is looked up at -1, since wrapPosition passes it through.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        int wrapPosition = wrapPosition(holder.getAdapterPosition());
        ItemBinder binder = findBinder(wrapPosition);

        if (binder != null) {
            binder.bindViewHolder(holder);
        }

    }

    /**
     * Drops the cached position-to-binder keys whenever the data changes.
     */
    public final class DataObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Whether updateData has attached this observer; only updateData changes it.
         */
        public boolean registered;

        @Override
        public void onChanged() {
            positionToBinderKey.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            positionToBinderKey.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);

            positionToBinderKey.clear();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            positionToBinderKey.clear();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int itemCount) {
            positionToBinderKey.clear();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            positionToBinderKey.clear();
        }
    }

    /**
     * Placeholder holder over an empty View, used for view types that have no factory.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(Context context) {
            super(new View(context));
        }
    }

}
