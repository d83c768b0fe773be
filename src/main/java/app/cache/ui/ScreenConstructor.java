/*
 * Function reference that turns a Context into a button. It is described as the PrimaryButton
 * constructor, while invoke builds the view through ButtonFactoryKt.buildButton. TextFieldFactory
 * passes INSTANCE to SingleActionView.
 */
package app.cache.ui;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.ui.button.PrimaryButton;
import app.information.ButtonFactoryKt;
import kotlin.jvm.functions.Function1;

public final class ScreenConstructor extends FunctionReferenceImpl implements Function1 {

    public static final ScreenConstructor INSTANCE = new ScreenConstructor();

    public ScreenConstructor() {
        super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        return ButtonFactoryKt.buildButton(context, "p0", context);
    }
}
