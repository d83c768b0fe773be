/*
 * Orders Card objects for sorting: a pinned card ranks before an unpinned one, and cards with the
 * same pin status compare by getUpdated, with the larger value first.
 */
package app.cards;

import com.appboy.models.cards.Card;

import java.util.Comparator;

// Pinned cards come first, then the most recently updated ones.
public final class CardOrderComparator implements Comparator {

	public static final CardOrderComparator instance = new CardOrderComparator();

	public CardOrderComparator() {
	}

	@Override
	public final int compare(Object first, Object second) {
		Card card = (Card)first;
		Card other = (Card)second;
		boolean isPinned = card.getIsPinned();
		int result = -1;
		// Pinned against unpinned skips this block and returns -1; unpinned against pinned falls
		// through to 1; with equal pins, updated 5 against 3 gives -1.
		if (!isPinned || other.getIsPinned()) {
			if (card.getIsPinned() || !other.getIsPinned()) {
				if (card.getUpdated() > other.getUpdated()) {
					return result;
				}
				if (card.getUpdated() >= other.getUpdated()) {
					return 0;
				}
			}
			result = 1;
		}
		return result;
	}
}
