package app.banner;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import lk.a_2;
import app.coroutines.i_2;
import rg.f_2;

public final class CampaignEntryClickAction extends i_2 implements a_2 {
    public final CampaignEntryPointSection<CampaignBannerState> section;
    public final View view;

    public CampaignEntryClickAction(CampaignEntryPointSection<CampaignBannerState> section, View view) {
        super(0);
        this.section = section;
        this.view = view;
    }

    /**
     * Opens the claim login/register sheet using the context of the clicked view.
     */
    @Override
    public Object invoke() {
        CampaignEntryPointSection<CampaignBannerState> currentSection = this.section;
        Context context = this.view.getContext();
        f_2.i(context, "it.context");
        CampaignEntryPointSection.showClaimLoginRegisterSheet(currentSection, context);
        return Unit.INSTANCE;
    }
}
