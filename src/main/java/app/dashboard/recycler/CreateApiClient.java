/*
 * Factory function that takes an Android Context and returns a new ButtonLinkView built on it,
 * making a fresh view on each call.
 */
package app.dashboard.recycler;

import android.content.Context;

import actions.ButtonLinkView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreateApiClient extends Lambda implements Function1 {
    public CreateApiClient() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        Context context = (Context) o;
        // A null context throws here, before the view is constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ButtonLinkView(context);
    }
}
