/*
 * Fills a two-action state with links to a fund's prospectus and fact sheet. The title and
 * subtitle slots are set up the same way: the secondary button variant, a download icon tinted
 * with the shared download tint, a localized label from the host fragment, and a click handler
 * that opens the matching document for the captured fund details.
 */
package app.product2;

import app.sticky.ActionKeys;
import app.portfolio.FundDetails;
import app.ui.action.MultipleActionView;
import app.ui.button.ButtonBase;
import com.quadenex.android.R;
import app.drawable.DrawableWrapper;
import app.icon.IconSpec;
import java.util.Objects;
import kotlin.Unit;

public final class BindActionButtons extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductInfoFragment host;
    public final /* synthetic */ FundDetails info;

    public BindActionButtons(ProductInfoFragment productInfoFragment, FundDetails fundDetails) {
        super(1);
        this.host = productInfoFragment;
        this.info = fundDetails;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MultipleActionView.MultipleActionState) obj, "$this$newItem");
        MultipleActionView.MultipleActionState multipleActionState = (MultipleActionView.MultipleActionState) obj;
        multipleActionState.setTitleStyle(ButtonBase.ButtonVariant.SECONDARY);
        // Throws NullPointerException if the host fragment is missing, before any of its strings
        // are read.
        Objects.requireNonNull(this.host);
        DrawableWrapper drawableWrapper = new DrawableWrapper(R.drawable.ico_bmoney_download_minor);
        drawableWrapper.tintColor = ActionKeys.downloadIconTint;
        multipleActionState.titleIcon = new IconSpec(drawableWrapper, null, null, null, 14);
        multipleActionState.title = this.host.getString(R.string.action_button_prospectus);
        // The handler keeps the host and the fund details, so the prospectus URL is read when the
        // click happens, not when the item is bound.
        multipleActionState.titleAction = new OpenBrochureClick(this.host, this.info);
        multipleActionState.setSubtitleStyle(ButtonBase.ButtonVariant.SECONDARY);
        Objects.requireNonNull(this.host);
        // A separate wrapper is built for the subtitle, so tinting it leaves the title icon's
        // wrapper untouched.
        DrawableWrapper drawableWrapper2 = new DrawableWrapper(R.drawable.ico_bmoney_download_minor);
        drawableWrapper2.tintColor = ActionKeys.downloadIconTint;
        multipleActionState.subtitleIcon = new IconSpec(drawableWrapper2, null, null, null, 14);
        multipleActionState.subtitle = this.host.getString(R.string.action_button_fact_sheet);
        multipleActionState.subtitleAction = new OpenFactSheetClick(this.host, this.info);
        return Unit.INSTANCE;
    }
}
