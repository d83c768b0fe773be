/*
 * Constructor reference to SmallButton(Context): each invoke returns a new SmallButton on the
 * given context. The super call records the class, its constructor name and its JVM signature, and
 * the instance is reachable under two static names.
 */
package app.devops;

import android.content.Context;
import app.ui.button.SmallButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EventClientFactoryB extends FunctionReferenceImpl implements Function1 {

    public static final EventClientFactoryB INSTANCE = new EventClientFactoryB();
    /** The same instance under the name its callers read. */
    public static final EventClientFactoryB instance = INSTANCE;

    public EventClientFactoryB() {
       super(1, SmallButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here, naming "p0".
        Intrinsics.checkNotNullParameter(
           context, "p0");
        return new SmallButton(context);
    }
}
