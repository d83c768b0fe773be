/*
 * Binds a two-button MultipleActionView. The subtitle button uses the SECONDARY style and the
 * card's buttonText, and opens the card URL through ReferralInviteClickAction. The title button
 * uses the PRIMARY style, a string resource and an icon, and runs ReferralInviteFriendAction.
 * Every bind creates new action objects, each holding the same state and fragment.
 */
package app.home.popup;

import app.drawable.DrawableProvider;
import app.drawable.DrawableWrapper;
import app.icon.IconSpec;
import app.model.PromoCard;
import app.sticky.ActionKeys;
import app.ui.action.MultipleActionView;
import app.ui.button.ButtonBase;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralInviteItemBuilder extends Lambda implements Function1 {
   public final ReferralState state;
   public final HomePopUpFragment fragment;

   public ReferralInviteItemBuilder(ReferralState state, HomePopUpFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      MultipleActionView.MultipleActionState actionState = (MultipleActionView.MultipleActionState)arg;
      Intrinsics.checkNotNullParameter(actionState, "$this$newItem");
      PromoCard user = this.state.user;
      // With no card, the subtitle button gets null text, but its click action is still attached.
      actionState.subtitle = user == null ? null : user.buttonText;
      actionState.setSubtitleStyle(ButtonBase.ButtonVariant.SECONDARY);
      actionState.subtitleAction = new ReferralInviteClickAction(this.state, this.fragment);
      // The title comes from resources, not from the card, so it appears even when user is null.
      actionState.title = this.fragment.getString(R.string.home_pop_up_referral_invite_friend);
      DrawableProvider provider = DrawableProvider.INSTANCE;
      DrawableWrapper wrapper = new DrawableWrapper(DrawableProvider.getDrawable());
      wrapper.icon = ActionKeys.ICON;
      // IconSpec receives only the wrapper; the null slots keep their defaults.
      actionState.titleIcon = new IconSpec(wrapper, null, null, null, 14);
      actionState.setTitleStyle(ButtonBase.ButtonVariant.PRIMARY);
      actionState.titleAction = new ReferralInviteFriendAction(this.fragment);
      return Unit.INSTANCE;
   }
}
