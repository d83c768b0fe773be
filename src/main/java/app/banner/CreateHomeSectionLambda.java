package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.screens.HomeSectionCard;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a fresh home section card bound to the supplied context; a null context is rejected with
 * an exception before construction.
 */
public final class CreateHomeSectionLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        return new HomeSectionCard(context);
    }

    public CreateHomeSectionLambda() {
        super(1);
    }
}
