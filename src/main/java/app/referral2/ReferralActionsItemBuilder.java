/*
 * Configures the sheet's single action row with an orange-tinted icon, the
 * offerReferralSheet_actions title and a click action. That action is a TrackerClickHandler over
 * the same fragment, so tapping the row tracks the offer event, opens the referral screen and
 * dismisses this sheet.
 */
package app.referral2;

import kotlin.jvm.internal.Lambda;
import app.theme.ColorTokens;
import app.ui.action.SingleActionView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.icon.IconSpec;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralActionsItemBuilder extends Lambda implements Function1 {
    public final ReferralSheetFragment fragment;

    public ReferralActionsItemBuilder(ReferralSheetFragment referralSheetFragment) {
        super(1);
        this.fragment = referralSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) obj;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        DrawableProvider drawableProvider = DrawableProvider.INSTANCE;
        DrawableWrapper icon = new DrawableWrapper(DrawableProvider.createIcon());
        // The tint is set on the wrapper before it goes into IconSpec.
        icon.tint = ColorTokens.orange50;
        singleActionState.icon = new IconSpec(icon, null, null, null, 14);
        // getString throws if the fragment has no context, so this must run while the sheet is
        // attached.
        singleActionState.title = this.fragment.getString(R.string.offerReferralSheet_actions);
        // A new handler is made per call, and it reads the fragment's presenter only when clicked,
        // not at build time.
        singleActionState.action = new TrackerClickHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
