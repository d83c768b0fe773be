/*
 * Factory function that turns a Context into a new CaptionView. CreatePeriodView passes this
 * instance to the HighContrastSelectionBlock constructor. A null context fails the parameter check
 * before any view is built, and the superclass arguments record the referenced constructor.
 */
package app.product2;

import android.content.Context;

import app.widget.CaptionView;

public final class CreateApiClientFactoryAlt extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final CreateApiClientFactoryAlt instance = new CreateApiClientFactoryAlt();

    public CreateApiClientFactoryAlt() {
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "p0");
        return new CaptionView(context);
    }
}
