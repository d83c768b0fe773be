/*
 * Constructor reference to CopyButton(Context): each invoke builds a new CopyButton on the given
 * context. The super call records the class, its constructor name and its JVM signature.
 */
package app.devops;

import android.content.Context;
import widgets.CopyButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentClientFactory extends FunctionReferenceImpl implements Function1 {

    public static final PaymentClientFactory INSTANCE = new PaymentClientFactory();

    public PaymentClientFactory() {
       super(1, CopyButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here, naming "p0".
        Intrinsics.checkNotNullParameter(
           context, "p0");
        return new CopyButton(context);
    }
}
