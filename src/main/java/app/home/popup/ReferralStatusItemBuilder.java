/*
 * Binds the body text row from the card's body field, horizontally centered and colored
 * ActionKeys.TEXT. Unlike the title and subtitle builders, it uses CENTER_HORIZONTAL, so vertical
 * placement keeps the view's default.
 */
package app.home.popup;

import android.view.Gravity;

import app.image.TextWidget;
import app.model.PromoCard;
import app.sticky.ActionKeys;
import app.textlist.TextListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralStatusItemBuilder extends Lambda implements Function1 {
   public final ReferralState state;

   public ReferralStatusItemBuilder(ReferralState state) {
      super(1);
      this.state = state;
   }

   @Override
   public Object invoke(Object arg) {
      TextWidget.TextState textState = (TextListView.TextListItemState)arg;
      Intrinsics.checkNotNullParameter(textState, "$this$newItem");
      textState.gravity = Gravity.CENTER_HORIZONTAL;
      textState.textColor = ActionKeys.TEXT;
      PromoCard user = this.state.user;
      // Without a card the text is null.
      textState.text = user == null ? null : user.body;
      return Unit.INSTANCE;
   }
}
