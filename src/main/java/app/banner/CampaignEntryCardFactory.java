package app.banner;

import android.content.Context;

import actions.HorizontalMultipleActionView;
import app.ui.Component;
import app.ui.Spacing;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Builds the campaign card with a fixed 16-unit margin on the sides and the caller's top and
 * bottom spacing.
 */
public final class CampaignEntryCardFactory extends i_2 implements l_2 {
    public final Spacing topSpacing;
    public final Spacing bottomSpacing;

    public CampaignEntryCardFactory(Spacing topSpacing, Spacing bottomSpacing) {
        super(1);
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public Object k(Object p1) {
        Context context = ((Context)p1);
        f_2.k(context, "context");
        Component view = new HorizontalMultipleActionView(context, CampaignIconFactory.instance);
        Spacing x16 = Spacing.x16;
        view.setMargins(x16, topSpacing, x16, bottomSpacing);
        return view;
    }
}
