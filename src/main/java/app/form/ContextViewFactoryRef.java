/*
 * Wraps the TitleTextView constructor as a one-argument function from Context to view, with one
 * shared instance held in a static field.
 */
package app.form;

import android.content.Context;

import app.ui.content.TitleTextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the TitleTextView(Context) constructor, the label a title block holds
public final class ContextViewFactoryRef extends FunctionReferenceImpl implements Function1 {
    public static final ContextViewFactoryRef instance = new ContextViewFactoryRef();

    public ContextViewFactoryRef() {
        // The arguments identify the target by owner class, constructor name and JVM signature,
        // with arity 1.
        super(1, TitleTextView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new TitleTextView(context);
    }
}
