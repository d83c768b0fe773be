package app.registration;

import android.content.Context;
import app.feedback.ProgressBannerView;
import lk.Function1;
import app.coroutines.Lambda;
import rg.Intrinsics;

/**
 * Creates a ProgressBannerView for a given Context.
 */
public final class HeaderViewFactory extends Lambda implements Function1 {

    public HeaderViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProgressBannerView(context);
    }
}
