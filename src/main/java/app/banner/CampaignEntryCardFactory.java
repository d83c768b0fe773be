/*
 * View factory for the campaign entry card, used by CampaignEntryPointSection. It builds a
 * HorizontalMultipleActionView whose child buttons come from CampaignIconFactory.
 */
package app.banner;

import android.content.Context;

import actions.HorizontalMultipleActionView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignEntryCardFactory extends Lambda implements Function1 {
    public final Spacing topSpacing;
    public final Spacing bottomSpacing;

    public CampaignEntryCardFactory(Spacing topSpacing, Spacing bottomSpacing) {
        super(1);
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public Object invoke(Object p1) {
        Context context = ((Context)p1);
        Intrinsics.checkNotNullParameter(context, "context");
        // CampaignIconFactory.instance is a constructor reference that builds a MediumTextButton
        // from a Context.
        Component view = new HorizontalMultipleActionView(context, CampaignIconFactory.instance);
        // Left and right margins are always x16. Only the top and bottom margins come from the
        // caller.
        Spacing x16 = Spacing.x16;
        view.setMargins(x16, topSpacing, x16, bottomSpacing);
        return view;
    }
}
