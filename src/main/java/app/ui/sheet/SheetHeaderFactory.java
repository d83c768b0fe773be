/*
 * Supplies the OutlinedCard root for SheetHeader as a shared one-argument function. super(1)
 * passes the arity to Kotlin's Lambda base, and each invoke returns a new card.
 */
package app.ui.sheet;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.card2.OutlinedCard;

public final class SheetHeaderFactory extends Lambda<OutlinedCard> implements Function1<Context, OutlinedCard> {
    public static final SheetHeaderFactory INSTANCE = new SheetHeaderFactory();

    public SheetHeaderFactory() {
        super(1);
    }

    @Override
    public OutlinedCard invoke(Context p0) {
        return new OutlinedCard(p0);
    }
}
