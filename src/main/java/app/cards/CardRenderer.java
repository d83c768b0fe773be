/*
 * Contract for turning a card list into list-row holders: getItemViewType picks a type per
 * position, createViewHolder builds a holder for that type, and bindViewHolder fills it.
 */
package app.cards;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.appboy.models.cards.Card;

import java.util.List;

import cardviews.CardViewHolder;

public interface CardRenderer extends Parcelable {

	CardViewHolder createViewHolder(Context context, List<Card> cards, ViewGroup parent, int viewType);

	void bindViewHolder(Context context, List<Card> cards, CardViewHolder viewHolder, int position);

	int getItemViewType(Context context, List<Card> cards, int position);
}
