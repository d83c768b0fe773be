/*
 * Renders cards by delegating to one handler per card type. getItemViewType reports a card's type
 * value, and createViewHolder turns that value back into a CardType. Both createViewHolder and
 * bindViewHolder fetch the matching handler from a per-instance cache, which creates it on first
 * use.
 */
package app.cards;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.appboy.enums.CardType;
import com.appboy.models.cards.Card;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cardviews.BannerCardHandler;
import cardviews.CaptionedImageCardHandler;
import cardviews.CardTypeHandler;
import cardviews.CardViewHolder;
import cardviews.DefaultCardHandler;
import cardviews.ShortNewsCardHandler;
import cardviews.TextAnnouncementCardHandler;

public class CardViewFactory implements CardRenderer {

	/**
	 * Unparcelling ignores the parcel and returns a new factory, so its handler cache starts
	 * empty.
	 */
	public static final Parcelable.Creator<CardViewFactory> CREATOR = new Parcelable.Creator() {
		@Override
		public Object createFromParcel(Parcel parcel) {
			return new CardViewFactory();
		}

		@Override
		public Object[] newArray(int size) {
			return new CardViewFactory[size];
		}
	};

	/**
	 * Handlers created so far, keyed by card type; only getCardView adds entries.
	 */
	public final Map<CardType, CardTypeHandler> viewsByType = new HashMap<>();

	/**
	 * Returns the cached handler for the type, building one with this context the first time that
	 * type is seen; types without a dedicated handler get DefaultCardHandler. Later calls for the
	 * same type reuse the handler built with the first context passed.
	 */
	public CardTypeHandler getCardView(Context context, CardType cardType) {
		if (!this.viewsByType.containsKey(cardType)) {
			CardTypeHandler handler;
			switch (cardType) {
				case BANNER:
					handler = new BannerCardHandler(context);
					break;
				case CAPTIONED_IMAGE:
					handler = new CaptionedImageCardHandler(context);
					break;
				case SHORT_NEWS:
					handler = new ShortNewsCardHandler(context);
					break;
				case TEXT_ANNOUNCEMENT:
					handler = new TextAnnouncementCardHandler(context);
					break;
				default:
					handler = new DefaultCardHandler(context);
					break;
			}

			this.viewsByType.put(cardType, handler);
		}

		return this.viewsByType.get(cardType);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public CardViewHolder createViewHolder(Context context, List<Card> cards, ViewGroup parent, int viewType) {
		// viewType is the value produced by getItemViewType, converted back to a CardType with
		// CardType.fromValue.
		return this.getCardView(context, CardType.fromValue(viewType)).createViewHolder(parent);
	}

	@Override
	public void bindViewHolder(Context context, List<Card> cards, CardViewHolder viewHolder, int position) {
		// Positions outside the list leave the holder untouched.
		if (position >= 0 && position < cards.size()) {
			Card card = cards.get(position);
			this.getCardView(context, card.getCardType()).bind(viewHolder, card);
		}

	}

	@Override
	public int getItemViewType(Context context, List<Card> cards, int position) {
		// Out-of-range positions yield -1 instead of a card type value.
		return position >= 0 && position < cards.size() ? cards.get(position).getCardType().getValue() : -1;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
	}
}
