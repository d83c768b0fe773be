package app.fund.list;

import android.content.Context;
import app.feedback.BannerView;

/**
 * Creates a BannerView for the given context.
 */
public final class AssetClassFactory extends mk.i_2 implements lk.l_2 {

    public AssetClassFactory() {
        super(1);
    }

    @Override
    public final Object k(Object obj) {
        return new BannerView((Context) obj);
    }
}
