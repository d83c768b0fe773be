package app.ui.layout2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class ListRecyclerView extends RecyclerView {
    /**
     * Public and mutable, so it can be written from outside; starts at 0.
     */
    public int lastKnownWidth;

    public ListRecyclerView(Context context) {
        super(context, null);
    }

    /**
     * lastKnownWidth under the name a sticky footer keeps it by: the refresh layout's own bottom
     * margin, stored when the footer is made and put back when it is removed.
     */
    public int getStoreBottomMargin() {
        return lastKnownWidth;
    }

    public void setStoreBottomMargin(int margin) {
        lastKnownWidth = margin;
    }
}
