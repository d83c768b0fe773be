package app.dashboard.recycler;

import android.content.Context;

import actions.ButtonLinkView;
import app.coroutines.Lambda;
import lk.Function1;
import rg.Intrinsics;

/**
 * Builds a ButtonLinkView for the given context.
 */
public final class CreateApiClient extends Lambda implements Function1 {
    public CreateApiClient() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ButtonLinkView(context);
    }
}
