/*
 * Acts as an ItemBinder's view creator. Given a context, it asks the ViewFactory for a fresh row
 * component and wraps that component in a Holder. StatePatch later reaches the component through
 * Holder.component.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.Component;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Makes a view holder around a row component from the ViewFactory.
 */
public final class ViewCreator implements Function1<Context, ViewCreator.Holder> {
    public final ViewFactory<? extends Component> viewFactory;

    public ViewCreator(ViewFactory<? extends Component> viewFactory) {
        this.viewFactory = viewFactory;
    }

    @Override
    public Holder invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The factory runs on every call, so each holder owns its own component and no component
        // is shared between rows.
        return new Holder(viewFactory.factory.invoke(context));
    }

    /**
     * Holds the row component whose view the recycler shows.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final Component component;

        public Holder(Component component) {
            // The component's view becomes the holder's itemView, the view the recycler lays out
            // and reuses.
            super(component.getView2());
            this.component = component;
        }
    }
}
