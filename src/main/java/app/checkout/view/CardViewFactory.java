/*
 * Maps a Context to the result of ContainerFactory.create, passing that context twice along with
 * the string "p0"; the superclass call describes this as a one-argument constructor reference on
 * PlainRecyclerHolder.
 */
package app.checkout.view;

import android.content.Context;
import app.card.PlainRecyclerHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class CardViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final CardViewFactory INSTANCE = new CardViewFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContainerFactory.create(context, "p0", context);
    }

    public CardViewFactory() {
        super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
