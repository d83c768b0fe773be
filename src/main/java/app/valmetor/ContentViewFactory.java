/*
 * A Kotlin function reference to the CardContainer constructor. invoke casts its one argument to
 * Context and rejects null through checkNotNullParameter. It returns a new container on every
 * call, while INSTANCE is the one shared reference object.
 */
package app.valmetor;

import android.content.Context;

import app.card.CardContainer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton factory passed to ValmeTorView's super constructor; it builds a CardContainer from a
 * Context.
 */
public final class ContentViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContentViewFactory INSTANCE = new ContentViewFactory();

    public ContentViewFactory() {
        super(1, CardContainer.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new CardContainer(context);
    }
}
