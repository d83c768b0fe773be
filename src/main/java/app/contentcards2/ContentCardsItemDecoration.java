/*
 * Spaces content cards in a RecyclerView. It adds a divider gap above the first card and below
 * each card that is not a control card, plus equal side insets that narrow items to the max width
 * and center them.
 */
package app.contentcards2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.contentcards.ContentCardsAdapter;

import com.appboy.models.cards.Card;

public class ContentCardsItemDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public final int dividerHeight;
    public final int maxWidth;

    /**
     * Holds the application context and reads both dimensions once, in pixels, at construction.
     */
    public ContentCardsItemDecoration(Context context) {
        Context context2 = context.getApplicationContext();
        this.context = context2;
        this.dividerHeight = context2.getResources().getDimensionPixelSize(com.appboy.ui.R.dimen.com_braze_content_cards_divider_height);
        this.maxWidth = this.context.getResources().getDimensionPixelSize(com.appboy.ui.R.dimen.com_braze_content_cards_max_width);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Card card;
        ((RecyclerView.LayoutParams) view.getLayoutParams()).c();
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);

        boolean isControlCard = false;
        // Control cards are recognized only through a ContentCardsAdapter that returns a non-null
        // card; with any other adapter, every item gets the bottom divider.
        if ((parent.getAdapter() instanceof ContentCardsAdapter) && (card = ((ContentCardsAdapter) parent.getAdapter()).getCard(position)) != null && card.isControl()) {
            isControlCard = true;
        }
        outRect.top = position == 0 ? dividerHeight : 0;
        outRect.bottom = isControlCard ? 0 : dividerHeight;
        // For example, a 1080px parent and an 800px maxWidth give (1080 - 800) / 2 = 140px on each
        // side. A parent narrower than maxWidth gives a negative value, which max turns into 0.
        outRect.left = Math.max((parent.getWidth() - maxWidth) / 2, 0);
        outRect.right = Math.max((parent.getWidth() - maxWidth) / 2, 0);
    }
}
