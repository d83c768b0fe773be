/*
 * Wires both click callbacks of the login/register card to the captured view model.
 */
package app.banner;

import app.campaign.ui.LoginRegisterView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PortfolioItemConfigurer extends Lambda<Unit> implements Function1<LoginRegisterView.LoginRegisterState, Unit> {
    public final UserPrefViewModel<DopeItemState> $presenter;

    public PortfolioItemConfigurer(UserPrefViewModel<DopeItemState> userPrefViewModel) {
        super(1);
        this.$presenter = userPrefViewModel;
    }

    @Override
    public Unit invoke(LoginRegisterView.LoginRegisterState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // The main click gets a ReferrerTrackingClickListener and the info click gets a
        // BannerInfoClickListener. Both are built fresh on each invoke around the same presenter,
        // so they share its actions and preferences.
        $this$newItem.onClick = new ReferrerTrackingClickListener(this.$presenter);
        $this$newItem.onInfoClick = new BannerInfoClickListener(this.$presenter);
        return Unit.INSTANCE;
    }
}
