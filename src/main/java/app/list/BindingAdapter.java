package app.list;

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

public class BindingAdapter<T, VH extends RecyclerView.ViewHolder> {
    public Function1<? super T, Long> idProvider;
    public final List<T> items;
    public PositionRange itemHelper;
    /**
     * -1 means no item is selected.
     */
    public int selectedPosition = -1;
    public Function1<? super Context, ? extends VH> viewHolderFactory;

    public BindingAdapter() {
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

    public BindingAdapter(List<? extends T> list) {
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
     * Has no default value; it throws until a subclass overrides it, so bindItem needs an
     * override.
     */
    public Function3<PositionKey, T, VH, Unit> getOnBindItem() {
        Intrinsics.throwUninitializedPropertyAccessException("onBindItem");
        throw null;
    }
}
