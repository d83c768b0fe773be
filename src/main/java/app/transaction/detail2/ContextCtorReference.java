/*
 * A function reference object that maps a Context to a new TextItemView. CreateToolbarBuilder
 * passes its INSTANCE to the TextBlockView constructor.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.widget.TextItemView;

/** Constructor reference to {@code TextBlock(Context)}. */
public final class ContextCtorReference extends FunctionReferenceImpl implements Function1 {
    public static final ContextCtorReference INSTANCE = new ContextCtorReference();

    public ContextCtorReference() {
        // The metadata names TextItemView's Context constructor, and invoke calls that constructor
        // directly.
        super(1, TextItemView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        return new TextItemView(context);
    }
}
