/*
 * Binds a single PRIMARY button to the current card. Its label is the card's buttonText and its
 * click runs ReferralInviteClickAction, which tracks, opens the URL and hides the sheet. This is
 * the one-button counterpart of ReferralInviteItemBuilder's subtitle action.
 */
package app.home.popup;

import app.model.PromoCard;
import app.ui.action.SingleActionView;
import app.ui.button.ButtonBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralItemBuilder extends Lambda implements Function1 {
   public final ReferralState state;
   public final HomePopUpFragment fragment;

   public ReferralItemBuilder(ReferralState state, HomePopUpFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      SingleActionView.SingleActionState actionState = (SingleActionView.SingleActionState)arg;
      Intrinsics.checkNotNullParameter(actionState, "$this$newItem");
      PromoCard user = this.state.user;
      // No card leaves the label null.
      actionState.title = user == null ? null : user.buttonText;
      actionState.setStyle(ButtonBase.ButtonVariant.PRIMARY);
      // A new click action is built on each bind, holding the same state and fragment references.
      actionState.action = new ReferralInviteClickAction(this.state, this.fragment);
      return Unit.INSTANCE;
   }
}
