/*
 * Binds a centered text block to the subtitle of the popup's PromoCard in ActionKeys.TEXT color.
 * The card is read at bind time from the shared ReferralState, so after updateUser the next bind
 * shows the new subtitle.
 */
package app.home.popup;

import android.view.Gravity;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import app.model.PromoCard;
import app.sticky.ActionKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralCodeFieldBuilder extends Lambda implements Function1 {
   public final ReferralState state;

   public ReferralCodeFieldBuilder(ReferralState state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object arg) {
      PlainTextWidget.PlainTextState textState = (LoadingTextContainer.LoadingTextState)arg;
      Intrinsics.checkNotNullParameter(textState, "$this$newItem");
      PromoCard user = this.state.user;
      // With no card yet, the text is set to null rather than left unchanged, so an earlier value
      // is cleared.
      textState.text = user == null ? null : user.subtitle;
      textState.gravity = Gravity.CENTER;
      textState.textColor = ActionKeys.TEXT;
      return Unit.INSTANCE;
   }
}
