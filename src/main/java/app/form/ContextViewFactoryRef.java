package app.form;

import android.content.Context;

import app.torlatro.ViewFactoryKt;
import b6.ItemView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the ItemView(Context) constructor
public final class ContextViewFactoryRef extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance is enough because the reference holds no state.
     */
    public static final ContextViewFactoryRef instance = new ContextViewFactoryRef();

    public ContextViewFactoryRef() {
        super(1, ItemView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // Builds the item view for the given context.
        return ViewFactoryKt.create(context, "p0", context);
    }
}
