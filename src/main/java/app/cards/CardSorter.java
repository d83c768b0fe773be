/*
 * Contract that turns a content-cards update event into an ordered card list; implementations are
 * Parcelable.
 */
package app.cards;

import android.os.Parcelable;

import com.appboy.models.cards.Card;
import com.braze.events.ContentCardsUpdatedEvent;

import java.util.List;

public interface CardSorter extends Parcelable {

	List<Card> sortCards(ContentCardsUpdatedEvent event);
}
