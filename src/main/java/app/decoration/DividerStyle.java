/*
 * Adds space only at the ends of a list, never between items. For each child, the decoration finds
 * its adapter position and the scroll axis of the layout manager, then sets the leading or
 * trailing offset.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration of a list: the first item keeps startMargin before it and the last endMargin
 * after it, along the list's direction, with the items aligned to the start (LEFT).
 */
public final class DividerStyle extends RecyclerView.ItemDecoration {
    public enum DividerAlignment {
        LEFT
    }

    public DividerAlignment alignment = DividerAlignment.LEFT;
    public int startMargin;
    public int endMargin;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION means the view has no adapter position, for example while it is being
        // removed. In that case outRect is left as given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean first = position == 0;
        // This compares against the item count from RecyclerView.State. With 5 items, position 0
        // gets startMargin and position 4 gets endMargin; a single item gets both.
        boolean last = position == state.getItemCount() - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With no layout manager, the list counts as vertical and the margins go on top and
        // bottom.
        boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
        if (horizontal) {
            outRect.left = first ? startMargin : 0;
            outRect.right = last ? endMargin : 0;
        } else {
            outRect.top = first ? startMargin : 0;
            outRect.bottom = last ? endMargin : 0;
        }
    }
}
