/*
 * Maps a non-null Context to a new CampaignBonusView with no further setup; null is rejected by
 * the parameter check before construction.
 */
package kyc;

import android.content.Context;
import app.campaign.ui.CampaignBonusView;

public final class CreateFieldFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new CampaignBonusView(context);
    }

    public CreateFieldFactory() {
        super(1);
    }
}
