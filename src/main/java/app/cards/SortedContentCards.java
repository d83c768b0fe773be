/*
 * Sorts the cards carried by a content-cards update using CardOrderComparator. Collections.sort
 * reorders the list returned by getAllCards in place, and that same list object is returned.
 * Parcelling writes nothing, and unparcelling creates a new instance because the sorter holds no
 * fields.
 */
package app.cards;

import android.os.Parcel;
import android.os.Parcelable;

import com.appboy.models.cards.Card;
import com.braze.events.ContentCardsUpdatedEvent;

import java.util.Collections;
import java.util.List;

public class SortedContentCards implements CardSorter {

	public static final Parcelable.Creator<SortedContentCards> CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel parcel) {
			return new SortedContentCards();
		}

		@Override
		public Object[] newArray(int size) {
			return new SortedContentCards[size];
		}
	};

	@Override
	public List<Card> sortCards(ContentCardsUpdatedEvent event) {
		List<Card> allCards = event.getAllCards();
		Collections.sort(allCards, CardOrderComparator.instance);
		return allCards;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
	}
}
