/*
 * Supplies the PlainCard root for EmptyView as a shared one-argument function. super(1) passes the
 * arity to Kotlin's Lambda base, and each invoke builds a new card.
 */
package app.ui.sheet;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.card2.PlainCard;

public final class EmptyViewFactory extends Lambda<PlainCard> implements Function1<Context, PlainCard> {
    public static final EmptyViewFactory INSTANCE = new EmptyViewFactory();

    public EmptyViewFactory() {
        super(1);
    }

    @Override
    public PlainCard invoke(Context p0) {
        return new PlainCard(p0);
    }
}
