/*
 * Fills a MultipleActionState for the campaign entry card from two flags. The positive slot is the
 * referral button, with a voucher icon, the referral text and a LoginGateAction. The negative slot
 * is the campaign button, with the default icon, the entry point's button text and a
 * TorlaTroAction. Both slots use the outline style and ICON_TINT-tinted icons.
 */
package app.banner;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.cache.ui.ViewStateHelper;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.icon.IconSpec;
import app.sticky.ColorPalette;
import app.ui.action.MultipleActionView;
import app.ui.button.ButtonBase;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignEntryItemBinder extends Lambda implements Function1 {
    public final boolean showReferral;
    public final Context context;
    public final boolean showCampaign;
    public final BmoneyPartnerCampaignEntryPoint entryPoint;
    public final CampaignEntryPointSection section;

    public CampaignEntryItemBinder(boolean showReferral, Context context, boolean showCampaign, BmoneyPartnerCampaignEntryPoint entryPoint, CampaignEntryPointSection section) {
        super(1);
        this.showReferral = showReferral;
        this.context = context;
        this.showCampaign = showCampaign;
        this.entryPoint = entryPoint;
        this.section = section;
    }

    @Override
    public Object invoke(Object p1) {
        MultipleActionView.MultipleActionState state = ((MultipleActionView.MultipleActionState)p1);
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // Positive visibility follows showReferral exactly. When it is false, the title fields
        // below are not touched.
        state.positiveVisible = this.showReferral;
        if (this.showReferral) {
            state.setTitleStyle(ButtonBase.ButtonVariant.OUTLINE);
            DrawableProvider provider = DrawableProvider.INSTANCE;
            Drawable voucherIcon = ViewStateHelper.getDrawable(R.drawable.ico_voucher);
            DrawableWrapper wrapper = new DrawableWrapper(voucherIcon);
            wrapper.tint = ColorPalette.ICON_TINT;
            state.titleIcon = new IconSpec(wrapper, null, null, null, 14);
            state.title = this.context.getString(R.string.referral_button_text);
            // A tap on the referral button is handled by a LoginGateAction built with this
            // section.
            state.titleAction = new LoginGateAction(this.section);
        }
        boolean campaignShown = this.showCampaign;
        // The campaign button needs both showCampaign and a non-null entry point. For example,
        // showCampaign true with a null entryPoint hides the button and skips the block, so
        // getButtonText is never called on null.
        state.negativeVisible = (campaignShown && this.entryPoint != null);
        if ((campaignShown) && (this.entryPoint != null)) {
            state.setSubtitleStyle(ButtonBase.ButtonVariant.OUTLINE);
            DrawableProvider provider = DrawableProvider.INSTANCE;
            // The campaign icon is the provider's default drawable, wrapped and tinted the same
            // way as the referral icon.
            Drawable defaultIcon = DrawableProvider.getDefaultDrawable();
            DrawableWrapper wrapper = new DrawableWrapper(defaultIcon);
            wrapper.tint = ColorPalette.ICON_TINT;
            state.subtitleIcon = new IconSpec(wrapper, null, null, null, 14);
            // The button label comes straight from the entry point.
            state.subtitle = this.entryPoint.getButtonText();
            CampaignEntryPointSection currentSection = this.section;
            BmoneyPartnerCampaignEntryPoint currentEntryPoint = this.entryPoint;
            // A tap on the campaign button is handled by a TorlaTroAction given this section and
            // this entry point.
            state.subtitleAction = new TorlaTroAction(currentSection, currentEntryPoint);
        }
        return Unit.INSTANCE;
    }
}
