/*
 * Base for stateful components whose whole view is a single RecyclerView, built in the constructor
 * and returned by getView. Subclasses supply a ViewState subtype whose items list starts empty.
 */
package app.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import kotlin.collections.EmptyList;
import com.mikepenz.fastadapter.items.AbstractItem;
import app.ui.StatefulComponent;
import java.util.List;
import widget.WindowVisibilityRecyclerView;

public abstract class RecyclerHolder<S extends RecyclerHolder.ViewState> extends StatefulComponent<S> {
    public final WindowVisibilityRecyclerView recyclerView;

    public RecyclerHolder(Context context) {
        // Width matches the parent (-1) and height wraps the content (-2). Clipping to padding is
        // off, so items can draw into the padding area.
        this.recyclerView = new WindowVisibilityRecyclerView(context, null, 0, 6);
        this.recyclerView.setClipToPadding(false);
        this.recyclerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    }

    @Override
    public View getView() {
        return this.recyclerView;
    }

    public abstract static class ViewState {
        public List<? extends AbstractItem<?, ?>> items = EmptyList.INSTANCE;
    }
}
