/*
 * A function reference object that builds a VaNumberText from a Context; its INSTANCE singleton
 * lets callers share one reference.
 */
package app.transaction.detail2;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.widget.VaNumberText;

/** Constructor reference to {@code VaNumberText(Context)}. */
public final class CreateServiceCtorReference extends FunctionReferenceImpl implements Function1 {
    public static final CreateServiceCtorReference INSTANCE = new CreateServiceCtorReference();

    public CreateServiceCtorReference() {
        super(1, VaNumberText.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        // Unlike ContextCtorReference, this reference null-checks its argument, under the name p0,
        // before building the view.
        Intrinsics.checkNotNullParameter(context, "p0");
        return new VaNumberText(context);
    }
}
