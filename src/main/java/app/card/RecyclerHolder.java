/*
 * Creates one full-width, wrap-content ForegroundLayout and returns it as the component's view;
 * clipToPadding is off so children can draw into the padding area.
 */
package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ContainerComponent;
import widget2.ForegroundLayout;

public class RecyclerHolder extends ContainerComponent {
    public final ForegroundLayout recycler;

    public RecyclerHolder(Context context) {
        ForegroundLayout widget = new ForegroundLayout(context, null, 0, 6);
        widget.setClipToPadding(false);
        widget.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.recycler = widget;
    }

    @Override
    public View getView() {
        return this.recycler;
    }
}
