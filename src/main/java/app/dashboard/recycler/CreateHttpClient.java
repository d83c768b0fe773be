package app.dashboard.recycler;

import android.content.Context;

import app.coroutines.Lambda;
import ui.screens.DoubleTitleToolbarView;
import lk.Function1;
import rg.Intrinsics;

/**
 * Builds the two-title toolbar view for the given context.
 */
public final class CreateHttpClient extends Lambda implements Function1 {
    public CreateHttpClient() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new DoubleTitleToolbarView(context);
    }
}
