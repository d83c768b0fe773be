/*
 * Constructor reference that turns a Context into a SmallButton after a null check.
 * CreateBannerFactory passes this shared instance to each HorizontalMultipleActionView it builds.
 * The superclass arguments record arity 1 and the constructor signature.
 */
package app.product2;

import android.content.Context;

import app.ui.button.SmallButton;

public final class CreateRecyclerFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final CreateRecyclerFactory instance = new CreateRecyclerFactory();

    public CreateRecyclerFactory() {
        super(1, SmallButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new SmallButton(context);
    }
}
