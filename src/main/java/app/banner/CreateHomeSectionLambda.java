package app.banner;

import android.content.Context;

import app.coroutines.Lambda;
import app.ui.screens.HomeSectionCard;
import functions.Function1;
import intrinsics.Intrinsics;

/**
 * View factory: each call builds a fresh section card for the given context.
 */
public final class CreateHomeSectionLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        // A null context fails here, before the card is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new HomeSectionCard(context);
    }

    public CreateHomeSectionLambda() {
        super(1);
    }
}
