/*
 * Singleton function that builds the RoundedCard root for each SnackbarView from a Context; its
 * superclass arguments describe it as a reference to RoundedCard's one-argument constructor.
 */
package app.snackbar;

import android.content.Context;

import app.card2.RoundedCard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SnackbarViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final SnackbarViewFactory INSTANCE = new SnackbarViewFactory();

    public SnackbarViewFactory() {
        super(1, RoundedCard.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new RoundedCard(context);
    }
}
