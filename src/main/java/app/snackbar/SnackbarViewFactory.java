package app.snackbar;

import android.content.Context;

import app.card2.RoundedCard;

import lk.l_2;

import app.coroutines.h_2;

/**
 * Builds the RoundedCard that SnackbarView uses as its root component.
 */
public final class SnackbarViewFactory extends h_2 implements l_2 {
    public static final SnackbarViewFactory INSTANCE = new SnackbarViewFactory();

    public SnackbarViewFactory() {
        // Arguments mirror a reference to RoundedCard's one-Context constructor.
        super(1, RoundedCard.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        return new RoundedCard(context);
    }
}
