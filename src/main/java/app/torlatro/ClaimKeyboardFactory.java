package app.torlatro;

import android.content.Context;

import app.campaign.ui.PopUpPromoHeaderView;
import lk.Function1;
import app.coroutines.Lambda;

/**
 * Builds the promo header view for the claim page from a context.
 */
public final class ClaimKeyboardFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new PopUpPromoHeaderView(context);
    }

    public ClaimKeyboardFactory() {
        super(1);
    }
}
