/*
 * View factory that builds a PopUpPromoHeaderView from the given context, with no further setup
 * such as margins.
 */
package app.torlatro;

import android.content.Context;

import app.campaign.ui.PopUpPromoHeaderView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClaimKeyboardFactory extends Lambda<PopUpPromoHeaderView> implements Function1<Context, PopUpPromoHeaderView> {
    @Override
    public PopUpPromoHeaderView invoke(Context o) {
        Context context = (Context) o;
        return new PopUpPromoHeaderView(context);
    }

    public ClaimKeyboardFactory() {
        super(1);
    }
}
