/*
 * Builds a TitleBlockView for a Context and hands it ContextToHelperFactory.INSTANCE, which makes
 * a TitleTextView from a Context.
 */
package app.referral;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.ui.block.TitleBlockView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessorFactory extends Lambda implements Function1 {
    public ProcessorFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here before any view is created.
        Intrinsics.checkNotNullParameter(context, "context");
        return new TitleBlockView(context, ContextToHelperFactory.INSTANCE);
    }
}
