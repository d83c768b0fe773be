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
}
