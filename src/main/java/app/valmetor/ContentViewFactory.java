package app.valmetor;

import android.content.Context;

import app.card.CardContainer;

import lk.l_2;

import app.coroutines.h_2;

import rg.f_2;

/**
 * Singleton factory passed to ValmeTorView's super constructor; it builds a CardContainer from a
 * Context.
 */
public final class ContentViewFactory extends h_2 implements l_2 {
    public static final ContentViewFactory INSTANCE = new ContentViewFactory();

    public ContentViewFactory() {
        super(1, CardContainer.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        // The argument must be a Context, or this cast fails.
        Context context = (Context) obj;
        f_2.k(context, "p0");
        return new CardContainer(context);
    }
}
