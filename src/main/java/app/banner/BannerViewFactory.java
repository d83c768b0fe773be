package app.banner;

import android.content.Context;

import app.campaign.ui.KycRiskProfileItemView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Builds one KycRiskProfileItemView per call from the given Context.
 */
public final class BannerViewFactory extends i_2 implements l_2 {

    public BannerViewFactory() {
        super(1);
    }

    @Override
    public Object k(Object p1) {
        Context context = ((Context)p1);
        f_2.k(context, "context");
        return new KycRiskProfileItemView(context);
    }
}
