/*
 * Final card type that only forwards its Context to VerticalHolder and adds no behavior of its
 * own.
 */
package app.card2;

import android.content.Context;

import app.card.VerticalHolder;

public final class OutlinedCard extends VerticalHolder {

    public OutlinedCard(android.content.Context context) {
        super(context);
    }
}
