package app.banner;

import android.content.Context;

import app.campaign.ui.LoginRegisterView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new login/register view for the given context after rejecting a null context with an
 * exception; each call creates its own view.
 */
public final class CreateHomeCardLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        return new LoginRegisterView(context);
    }

    public CreateHomeCardLambda() {
        super(1);
    }
}
