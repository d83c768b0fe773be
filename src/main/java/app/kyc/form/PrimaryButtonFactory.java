/*
 * Kotlin function reference that turns a Context into a view by calling InformationFactory.create.
 */
package app.kyc.form;

import android.content.Context;
import app.information.InformationFactory;
import app.ui.button.PrimaryButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PrimaryButtonFactory extends FunctionReferenceImpl implements Function1 {
    public static final PrimaryButtonFactory INSTANCE = new PrimaryButtonFactory();

    @Override
    public Object invoke(Object receiver) {
        Context p0 = (Context) receiver;
        return InformationFactory.create(p0, "p0", p0);
    }

    public PrimaryButtonFactory() {
      // Arity 1, owner PrimaryButton, name "<init>" and the JVM descriptor make up the reference's
      // reflective identity and equality. invoke itself does not read them.
      super(1, PrimaryButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
