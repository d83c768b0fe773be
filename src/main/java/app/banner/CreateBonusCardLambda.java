package app.banner;

import android.content.Context;

import app.campaign.ui.CampaignEntryView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a new campaign entry view for the given context, rejecting a null context with an
 * exception first; each call returns a separate view.
 */
public final class CreateBonusCardLambda extends Lambda implements Function1 {

    @Override
    public Object invoke(Object p1) {
        Context context = (Context) p1;
        Intrinsics.checkNotNullParameter(context, "context");
        return new CampaignEntryView(context);
    }

    public CreateBonusCardLambda() {
        super(1);
    }
}
