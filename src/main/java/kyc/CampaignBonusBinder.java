/*
 * Fills a campaign bonus item's label, title, caption and countdown from the onboarding fragment,
 * the promo data and the saved onboarding state. Every text comes from fragment string resources,
 * so invoke needs the fragment attached to a context. The countdown listener is a
 * CampaignBonusExpiryHandler, which marks the promo expired in the presenter's state once the
 * countdown reports zero.
 */
package kyc;

import app.campaign.ui.CampaignBonusView;
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CampaignBonusBinder extends Lambda implements Function1 {
    public final KycOnboardingFragment $fragment;
    public final BmoneyPromoKyc $promoKyc;
    public final KycOnboardingState $state;

    public CampaignBonusBinder(KycOnboardingFragment $fragment, BmoneyPromoKyc $promoKyc, KycOnboardingState $state) {
        super(1);
        this.$fragment = $fragment;
        this.$promoKyc = $promoKyc;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object o) {
        CampaignBonusView.CampaignBonusState $this$newItem = (CampaignBonusView.CampaignBonusState) o;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // The label string takes the promo nominal as its format argument, after the shared
        // CurrencyFormatter has formatted it as Rupiah.
        $this$newItem.labelText.set(this.$fragment.getString(com.quadenex.android.R.string.kyc_intro_campaign_bonus_title, CurrencyFormatter.instance.formatRupiah(this.$promoKyc.getNominal())));
        $this$newItem.titleText.set(this.$fragment.getString(com.quadenex.android.R.string.kyc_intro_campaign_bonus_caption));
        $this$newItem.captionText.set(this.$fragment.getString(com.quadenex.android.R.string.kyc_intro_campaign_bonus_subtitle));
        $this$newItem.countdownBinding.set(this.$state.lastSavedAt);
        // A fresh expiry handler is created on each bind, holding the same fragment as this
        // binder.
        $this$newItem.countdownListenerBinding.set(new CampaignBonusExpiryHandler(this.$fragment));
        return Unit.INSTANCE;
    }
}
