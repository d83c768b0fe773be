package app.ui.layout2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public final class ListRecyclerView extends RecyclerView {
    /**
     * The swipe layout's top margin (sticky header) or bottom margin (sticky footer), stored when
     * this list is made; starts at 0.
     */
    public int storedMargin;

    public ListRecyclerView(Context context) {
        super(context, null);
    }

    /**
     * storedMargin under the name a sticky footer keeps it by: the refresh layout's own bottom
     * margin, stored when the footer is made and put back when it is removed.
     */
    public int getStoreBottomMargin() {
        return storedMargin;
    }

    public void setStoreBottomMargin(int margin) {
        storedMargin = margin;
    }
}
