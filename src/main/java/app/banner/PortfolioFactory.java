/*
 * View factory that builds a fresh PortalInformationView from a non-null context on every call,
 * with nothing cached.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.PortalInformationView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PortfolioFactory extends Lambda<PortalInformationView> implements Function1<Context, PortalInformationView> {
    public PortfolioFactory() {
        super(1);
    }

    @Override
    public PortalInformationView invoke(Context context) {
        // Null contexts are rejected before the view is constructed.
        Intrinsics.checkNotNullParameter(context, "context");
        return new PortalInformationView(context);
    }
}
