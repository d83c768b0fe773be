/*
 * Constructor reference that turns a Context into a new TitleTextView. ProcessorFactory shares its
 * single INSTANCE.
 */
package app.referral;

import android.content.Context;

import app.ui.content.TitleTextView;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class ContextToHelperFactory extends FunctionReferenceImpl implements Function1 {
    public static final ContextToHelperFactory INSTANCE = new ContextToHelperFactory();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return new TitleTextView(context);
    }

    public ContextToHelperFactory() {
        // Arity 1, the owner class, the name "<init>" and the JVM signature describe this
        // reference as TitleTextView's constructor taking a Context.
        super(1, TitleTextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
