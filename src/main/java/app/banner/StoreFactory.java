/*
 * View factory that returns a new CampaignBonusView for each non-null Context; a null context
 * throws before construction.
 */
package app.banner;

import android.content.Context;
import app.campaign.ui.CampaignBonusView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new CampaignBonusView(context);
    }

    public StoreFactory() {
        super(1);
    }
}
