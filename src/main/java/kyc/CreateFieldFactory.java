package kyc;

import android.content.Context;
import app.campaign.ui.CampaignBonusView;

/**
 * Supplies a new campaign bonus view for each context it is given.
 */
public final class CreateFieldFactory
        extends mk.i_2
        implements lk.l_2 {

    @Override
    public Object k(Object o) {
        Context context = (Context) o;
        rg.f_2.k(context, "context");
        // Nothing is configured beyond construction.
        return new CampaignBonusView(context);
    }

    public CreateFieldFactory() {
        super(1);
    }
}
