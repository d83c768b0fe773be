/*
 * Fills a campaign bonus list item from a promo and the investor profile. It formats the promo
 * nominal as rupiah into the label, sets fixed caption and subtitle text, and starts the countdown
 * from the profile timestamp. The view model is shared with two listeners: a click opens
 * registration, and the countdown listener reacts when time runs out.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.CampaignBonusView;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import com.rensavan.android.lib.core.util.CurrencyFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BonusCampaignItemLambda extends Lambda implements Function1 {

    public final Context context;

    public final BmoneyPromoKyc promoKyc;

    public final InvestorProfileView profile;

    public final InvestorProfileItems<InvestorProfileView> viewModel;

    public BonusCampaignItemLambda(Context context, BmoneyPromoKyc promoKyc, InvestorProfileView profile, InvestorProfileItems<InvestorProfileView> viewModel) {
        super(1);
        this.context = context;
        this.promoKyc = promoKyc;
        this.profile = profile;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        CampaignBonusView.CampaignBonusState newItem = (CampaignBonusView.CampaignBonusState)p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // The nominal is formatted before lookup so the title resource receives a ready currency
        // string as its argument.
        String formattedNominal = CurrencyFormatter.instance.formatRupiah(promoKyc.getNominal());
        String title = context.getString(R.string.homeScreen_campaign_bonus_title, formattedNominal);

        newItem.labelText.set(title);
        // The caption resource fills titleText and the subtitle resource fills captionText; the
        // pairing is crossed relative to the names.
        String titleText = context.getString(R.string.homeScreen_campaign_bonus_caption);
        newItem.titleText.set(titleText);
        String captionText = context.getString(R.string.homeScreen_campaign_bonus_subtitle);
        newItem.captionText.set(captionText);
        // The countdown binding is seeded with the profile timestamp, so the displayed countdown
        // starts from that value.
        long timestamp = profile.getTimestamp();
        newItem.countdownBinding.set(timestamp);

        newItem.onClickListener = new OpenRegistrationLambda(viewModel);

        // A fresh expiry listener is built per item, holding the same view model and context.
        BonusExpiryLambda countdownListener = new BonusExpiryLambda(viewModel, context);
        newItem.countdownListenerBinding.set(countdownListener);
        return Unit.INSTANCE;
    }
}
