/*
 * Singleton one-argument function that turns a Context into the container MessageView hands to its
 * superclass. The super call only records the PlainRecyclerHolder constructor it refers to, and
 * invoke delegates to ContainerFactory.create.
 */
package app.notice;

import android.content.Context;

import app.card.PlainRecyclerHolder;
import app.checkout.view.ContainerFactory;

import kotlin.jvm.functions.Function1;

public final class CardFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public static final CardFactory INSTANCE = new CardFactory();

    public CardFactory() {
        super(1, PlainRecyclerHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ContainerFactory.create(context, "p0", context);
    }
}
