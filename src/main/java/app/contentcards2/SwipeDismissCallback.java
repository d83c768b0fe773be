package app.contentcards2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.contentcards.ContentCardsAdapter;

import com.appboy.models.cards.Card;

/**
 * Lets users swipe away only the cards the adapter marks as dismissible.
 */
public class SwipeDismissCallback extends ItemTouchHelper.Callback {
    public final SwipeDismissAdapter adapter;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        SwipeDismissAdapter adapter = this.adapter;
        int adapterPosition = viewHolder.e();

        // The adapter is cast to ContentCardsAdapter, so any other implementation throws here.
        ContentCardsAdapter adapter2 = (ContentCardsAdapter) adapter;
        boolean empty = adapter2.cards.isEmpty();
        // An empty list or a holder without a position yields 0 before the card lookup, so no index is read.
        if (empty || adapterPosition < 0) {
            dragFlags = 0;
        } else {
            Card adapter3 = adapter2.cards.get(adapterPosition);
            empty = adapter3.getIsDismissibleByUser();
            if (empty) {
                // 16 is the swipe direction flag passed for dismissible cards.
                dragFlags = 16;
            } else {
                dragFlags = 0;
            }
        }
        // flags go into the swipe and idle bytes; dragging stays off
        return dragFlags << 8 | (dragFlags | 0) << 0 | 0;
    }

    public SwipeDismissCallback(SwipeDismissAdapter adapter) {
        this.adapter = adapter;
    }
}
