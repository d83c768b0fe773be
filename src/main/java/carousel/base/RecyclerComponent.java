/*
 * Builds one recycler view with a BindingAdapter once, then on every render applies the state: a
 * fresh GridLayoutManager from the span count, orientation and reverse flag, the fixed-size flag,
 * and the binders if there are any. Callers change the state through bind, which hands the patch
 * to the base class. S is only ever handled as State: createState casts a new State to S and
 * render casts it back, so S must be State or a subclass.
 */
package carousel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingAdapter;
import app.adapter.DataSetChangedCallback;
import app.ui.StatefulComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import recycler.BinderRegistry;
import widget.WindowVisibilityRecyclerView;

/**
 * A recycler whose rows come from the binders of its state (a State), shown through a
 * BindingAdapter.
 */
public class RecyclerComponent<S> extends StatefulComponent<S> {
    public final WindowVisibilityRecyclerView listView;

    public final BindingAdapter adapter = new BindingAdapter();

    public RecyclerComponent(Context context) {
        listView = new WindowVisibilityRecyclerView(context, null, 0, 6);
        listView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        listView.setAdapter(adapter);
    }

    @Override
    public View getView() {
        return listView;
    }

    @Override
    public S createState() {
        return (S) new State();
    }

    public final void bind(Function1<? super S, Unit> patch) {
        patchState(patch);
    }

    public RecyclerView.LayoutManager createLayoutManager(State state) {
        // Span counts below 1 become 1, because GridLayoutManager rejects spans under 1; the
        // default spanCount 1 gives a single-column list.
        return new GridLayoutManager(listView.getContext(), Math.max(1, state.spanCount), state.orientation,
                state.reverseLayout);
    }

    @Override
    public void render(S s) {
        State state = (State) s;
        listView.setLayoutManager(createLayoutManager(state));
        listView.setHasFixedSize(state.hasFixedSize);
        // Null binders leave the adapter's current rows as they are.
        if (state.binders != null) {
            adapter.updateData(state.binders, new DataSetChangedCallback(adapter));
        }
    }

    public static class State {
        public int spanCount = 1;

        /** 1 is vertical, 0 horizontal. */
        public int orientation = 1;

        public boolean hasFixedSize;

        public boolean reverseLayout;

        public BinderRegistry binders;

        public final void setBinders(BinderRegistry binders) {
            this.binders = binders;
        }
    }
}
