/*
 * Final card type that only forwards its Context to BindingHolder and adds no behavior.
 */
package app.card2;

import android.content.Context;

import app.card.BindingHolder;

public final class FlatCard extends BindingHolder {

    public FlatCard(android.content.Context context) {
        super(context);
    }
}
