package app.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ContainerComponent;
import widget2.RecyclerWidget;

public class RecyclerHolder extends ContainerComponent {
    public final RecyclerWidget recycler;

    /**
     * The list fills the parent width and wraps its height; without clipping to padding, items
     * scroll into the padded area.
     */
    public RecyclerHolder(Context context) {
        RecyclerWidget widget = new RecyclerWidget(context, null, 0, 6);
        widget.setClipToPadding(false);
        widget.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.recycler = widget;
    }

    @Override
    public View getView() {
        return this.recycler;
    }
}
