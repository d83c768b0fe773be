/*
 * Function reference that creates a CaptionView for a given Context; ProductSectionFactory passes
 * INSTANCE to every HighContrastSelectionBlock it builds.
 */
package app.product;

import android.content.Context;

import app.widget.CaptionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DetailViewFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DetailViewFactory INSTANCE = new DetailViewFactory();

    @Override
    public Object invoke(Object context) {
        Context context2 = (Context) context;
        // A null context fails here, before the view is constructed.
        Intrinsics.checkNotNullParameter(context2, "p0");
        return new CaptionView(context2);
    }

    public DetailViewFactory() {
        super(1, CaptionView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
