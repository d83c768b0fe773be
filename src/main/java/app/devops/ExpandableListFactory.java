/*
 * Function reference to the SmallButton constructor: each invoke builds a new SmallButton from the
 * given Context. ThemedBuilderFactoryB hands INSTANCE to HorizontalMultipleActionView.
 */
package app.devops;

import android.content.Context;
import app.ui.button.SmallButton;

public final class ExpandableListFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ExpandableListFactory INSTANCE = new ExpandableListFactory();

    public ExpandableListFactory() {
        super(1, SmallButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        return new SmallButton(context);
    }
}
