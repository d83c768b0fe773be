/*
 * Singleton Function1 that turns a Context into a new RecyclerHolder. TransactionItemCard passes
 * INSTANCE to its superclass constructor, and invoke casts its argument, so a non-Context throws
 * ClassCastException.
 */
package app.transaction.card;

import android.content.Context;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.card.RecyclerHolder;

public final class ViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ViewFactory INSTANCE = new ViewFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new RecyclerHolder(context);
    }

    public ViewFactory() {
        super(1, RecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
