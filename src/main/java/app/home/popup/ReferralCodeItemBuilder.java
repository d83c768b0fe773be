/*
 * Binds a centered text block to the PromoCard's title, capped at two lines and colored
 * ActionKeys.TEXT. It reads the shared ReferralState each time it runs, so it always reflects the
 * card set most recently.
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

public final class ReferralCodeItemBuilder extends Lambda implements Function1 {
   public final ReferralState state;

   public ReferralCodeItemBuilder(ReferralState state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object arg) {
      PlainTextWidget.PlainTextState textState = (LoadingTextContainer.LoadingTextState)arg;
      Intrinsics.checkNotNullParameter(textState, "$this$newItem");
      PromoCard user = this.state.user;
      // A missing card gives null text instead of keeping whatever the view showed before.
      textState.text = user == null ? null : user.title;
      // A longer title is cut at two lines.
      textState.maxLines = 2;
      textState.gravity = Gravity.CENTER;
      textState.textColor = ActionKeys.TEXT;
      return Unit.INSTANCE;
   }
}
