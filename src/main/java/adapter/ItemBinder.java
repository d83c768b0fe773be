/*
 * Carries one section of a RecyclerView list: its items, how each item gets a stable id, how a
 * holder is built, and how an item is bound into a holder. The adapter builds holders with
 * viewCreator, then calls bindItem with each row's key and item and bindViewHolder after binding.
 * Unchecked casts to T and VH run inside try blocks, so a mismatched item or holder skips its
 * callback and does not crash the list.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PositionKey;

import app.adapter.PositionRange;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public class ItemBinder<T, VH extends RecyclerView.ViewHolder> {
    /**
     * Maps an item to its stable id; getItemId reads it and falls back to -1.
     */
    public Function1<? super T, Long> idProvider;
    /**
     * Null after the no-argument constructor; the list constructor stores the caller's list
     * itself, not a copy.
     */
    public final List<T> items;
    public PositionRange range;
    /**
     * The view type; -1 means none is set.
     */
    public int viewType = -1;
    public Function1<? super Context, ? extends VH> viewCreator;
    /**
     * The binding that getOnBindItem returns; until it is set, binding an item throws.
     */
    public Function3<PositionKey, T, VH, Unit> statePatch;

    public ItemBinder() {
        this.items = null;
    }

    /**
     * Returns -1 when there is no idProvider, when it returns null, or when the item's type does
     * not match T.
     */
    public long getItemId(Object item) {
        try {
            Function1<? super T, Long> function1 = this.idProvider;
            // The unchecked cast to T fails only at the call into the provider, which is caught
            // below.
            Object l = function1 != null ? (Long) function1.invoke((T) item) : null;
            // instanceof is false for null, so both a missing provider and a null id end up as -1;
            // for example, an id of 42L is returned as 42.
            if (!(l instanceof Long)) {
                l = -1L;
            }
            return ((Number) l).longValue();
        } catch (ClassCastException unused) {
            return -1;
        }
    }

    /**
     * Returns null by default, so bindViewHolder does nothing unless a subclass overrides it.
     */
    public Function2<Integer, VH, Unit> getOnItemBound() {
        return null;
    }

    public ItemBinder(List<? extends T> list) {
        this.items = (List<T>) list;
    }

    /**
     * Type mismatches between the holder and VH are swallowed, and the callback is skipped.
     */
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        try {
            Function2<Integer, VH, Unit> onItemBound = getOnItemBound();
            if (onItemBound != null) {
                ((Function2) onItemBound).invoke(viewHolder.getAdapterPosition(), viewHolder);
            }
        } catch (ClassCastException unused) {
        }
    }

    /**
     * Null items are passed through as null; a ClassCastException from a mismatched item or holder
     * is swallowed.
     */
    public void bindItem(PositionKey positionKey, Object item, RecyclerView.ViewHolder holder) {
        Object obj;
        try {
            if (item != null) {
                obj = item;
            } else {
                obj = null;
            }
            ((Function3) getOnBindItem()).invoke(positionKey, (T) obj, holder);
        } catch (ClassCastException unused) {
        }
    }

    /**
     * Has no default value; it throws until statePatch is set or a subclass overrides it.
     */
    public Function3<PositionKey, T, VH, Unit> getOnBindItem() {
        if (statePatch != null) {
            return statePatch;
        }
        // This call always throws UninitializedPropertyAccessException naming onBindItem, so the
        // next line never runs and only gives Java a way out of the method.
        Intrinsics.throwUninitializedPropertyAccessException("onBindItem");
        throw null;
    }
}
