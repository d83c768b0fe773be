/*
 * Configures the sheet header. Its primary action becomes a ReferralSheetCloseListener for the
 * fragment, the header is made visible, and the title comes from the card's header field.
 */
package app.home.popup;

import app.model.PromoCard;
import app.sheet2.SheetHeader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralSheetHeaderBuilder extends Lambda implements Function1 {
   public final ReferralState state;
   public final HomePopUpFragment fragment;

   public ReferralSheetHeaderBuilder(ReferralState state, HomePopUpFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      SheetHeader header = (SheetHeader)arg;
      Intrinsics.checkNotNullParameter(header, "$this$setSheetHeader");
      // A new listener is built on each call, all referring to the same fragment.
      header.onPrimaryAction = new ReferralSheetCloseListener(this.fragment);
      header.visible = true;
      PromoCard user = this.state.user;
      // Without a card the title is null, but the header stays visible.
      header.title = user == null ? null : user.header;
      return Unit.INSTANCE;
   }
}
