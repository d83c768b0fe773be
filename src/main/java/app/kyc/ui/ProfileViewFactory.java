/*
 * Shared function reference to the CaptionView constructor that takes a Context; invoking it
 * returns a new CaptionView. ProgressBuilder passes INSTANCE to TextBlockView as its view factory.
 */
package app.kyc.ui;

import android.content.Context;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.widget.CaptionView;

public final /* synthetic */ class ProfileViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProfileViewFactory INSTANCE = new ProfileViewFactory();

    public ProfileViewFactory() {
        // These arguments describe the referenced target: arity 1 and CaptionView's single-Context
        // constructor. Invoke below builds the view directly.
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context p0 = (Context) obj;
        // A null Context fails here, before a CaptionView is constructed.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new CaptionView(p0);
    }
}
