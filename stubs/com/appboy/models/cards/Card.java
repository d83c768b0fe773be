// Plain stand-in for the marketing-messages SDK (Braze/Appboy), which is not served: it keeps the
// calls of the project compiling and running, sends nothing and shows no message.
package com.appboy.models.cards;

import com.appboy.enums.CardType;

/** A content card: its type, when it was last updated, and whether it is pinned or dismissible. */
public class Card {
    private final CardType cardType;
    private final long updated;
    private final boolean pinned;
    private final boolean dismissibleByUser;

    /**
     * The card takes its values directly, whereas the SDK builds cards from server JSON.
     */
    public Card(CardType cardType, long updated, boolean pinned, boolean dismissibleByUser) {
        this.cardType = cardType;
        this.updated = updated;
        this.pinned = pinned;
        this.dismissibleByUser = dismissibleByUser;
    }

    public CardType getCardType() {
        return cardType;
    }

    public long getUpdated() {
        return updated;
    }

    public boolean getIsPinned() {
        return pinned;
    }

    public boolean getIsDismissibleByUser() {
        return dismissibleByUser;
    }

    public boolean isControl() {
        return cardType == CardType.CONTROL;
    }
}
