/*
 * Final card type that only forwards its Context to PlainRecyclerHolder and adds no behavior of
 * its own.
 */
package app.card2;

import android.content.Context;

import app.card.PlainRecyclerHolder;

public final class PlainCard extends PlainRecyclerHolder {

    public PlainCard(android.content.Context context) {
        super(context);
    }
}
