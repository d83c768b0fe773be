/*
 * Creates one full-width, wrap-content SavedStateFrameLayout and returns it as the component's
 * view; clipToPadding is turned off so children can draw into the padding area.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ContainerComponent;
import widget2.SavedStateFrameLayout;

public class PlainRecyclerHolder extends ContainerComponent {
    public final SavedStateFrameLayout recycler;

    public PlainRecyclerHolder(Context context) {
        SavedStateFrameLayout layout = new SavedStateFrameLayout(context, null, 0, 6);
        layout.setClipToPadding(false);
        layout.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.recycler = layout;
    }

    @Override
    public View getView() {
        return this.recycler;
    }
}
