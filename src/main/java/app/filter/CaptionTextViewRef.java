/*
 * Singleton function reference whose metadata names the CaptionView constructor. Its invoke hands
 * the context to ClientFactory.buildClient and returns what that call returns.
 * CreateDefaultBuilderFactory uses it as TextBlockView's text factory.
 */
package app.filter;

import android.content.Context;

import app.devops.ClientFactory;
import app.widget.CaptionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CaptionTextViewRef extends FunctionReferenceImpl implements Function1 {
    public static final CaptionTextViewRef INSTANCE = new CaptionTextViewRef();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ClientFactory.buildClient(context, "p0", context);
    }

    public CaptionTextViewRef() {
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
