/*
 * Function reference that turns a Context into an icon view. It is described as the IconView
 * constructor, while invoke returns a new widgets.IconViewConfig for the null-checked context.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.content.IconView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory extends FunctionReferenceImpl implements Function1 {

    public static final ViewFactory INSTANCE = new ViewFactory();

    public ViewFactory() {
        super(1, IconView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "p0");
        return new widgets.IconViewConfig(context);
    }
}
