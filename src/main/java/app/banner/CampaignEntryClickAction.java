/*
 * Zero-argument click action that opens the claim login/register sheet. It reads the Context from
 * the stored View and passes it, with the stored section, to
 * CampaignEntryPointSection.showClaimLoginRegisterSheet.
 */
package app.banner;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignEntryClickAction extends Lambda implements Function0 {
    public final CampaignEntryPointSection<CampaignBannerState> section;
    public final View view;

    public CampaignEntryClickAction(CampaignEntryPointSection<CampaignBannerState> section, View view) {
        super(0);
        this.section = section;
        this.view = view;
    }

    @Override
    public Object invoke() {
        CampaignEntryPointSection<CampaignBannerState> currentSection = this.section;
        // The Context is read from the view when the action runs, not when it is built. A null
        // context fails the check below.
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        CampaignEntryPointSection.showClaimLoginRegisterSheet(currentSection, context);
        return Unit.INSTANCE;
    }
}
