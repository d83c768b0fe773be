/*
 * Gives each added ItemBinder a contiguous range of global adapter positions, keeps the first view
 * factory seen for each view type, and stores binders in a sorted map keyed by their start
 * position. Binders must be added in display order, because nextPosition only grows.
 */
package recycler;

import app.adapter.PositionRange;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import adapter.ItemBinder;

public final class BinderRegistry {
    public final HashMap<Integer, Function1<Context, RecyclerView.ViewHolder>> factories
            = new HashMap<>();
    public final TreeMap<Integer, ItemBinder<?, ?>> binders
            = new TreeMap<>();
    public int nextPosition;

    public final BinderRegistry add(ItemBinder<?, ?> binder) {
        List<?> items = binder.items;
        if (items != null) {
            // The range ends at nextPosition + items.size() - 1, so both ends are global positions.
            binder.range = new PositionRange(nextPosition, nextPosition + items.size() - 1);
        }

        // A binder without an item list takes exactly one position. For example, at nextPosition 5
        // it gets range 5..5 and the next binder starts at 6.
        if (items == null) {
            binder.range = new PositionRange(nextPosition, nextPosition);
        }

        // A later binder with an already registered view type does not replace that type's
        // factory.
        if (!factories.containsKey(binder.viewType)) {
            Map factoryMap = factories;
            Integer viewType = binder.viewType;
            Function1 factory = binder.viewCreator;
            factoryMap.put(viewType, factory);
        }

        binders.put(nextPosition, binder);
        List<?> currentItems = binder.items;
        // With an empty list nextPosition stays the same, so the next binder is stored under the
        // same start key and replaces this one in binders.
        nextPosition = nextPosition + (currentItems != null ? currentItems.size() : 1);
        return this;
    }
}
