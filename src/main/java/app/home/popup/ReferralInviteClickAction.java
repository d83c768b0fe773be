/*
 * Handles a click on the referral button. It reads the button URL from the current card, reports
 * the click through the presenter's TrackerWrapper when one exists, and opens the URL with the
 * screen's BrowserLauncher. Only after that does it hide the sheet, so tracking fires before
 * navigation and the sheet closes last.
 */
package app.home.popup;

import android.content.Context;
import android.view.View;

import app.deeplink.BrowserLauncher;
import app.model.PromoCard;
import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralInviteClickAction extends Lambda implements Function1 {
   public final ReferralState state;
   public final HomePopUpFragment fragment;

   public ReferralInviteClickAction(ReferralState state, HomePopUpFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      View view = (View)arg;
      Intrinsics.checkNotNullParameter(view, "it");
      PromoCard user = this.state.user;
      String buttonUrl;
      if (user == null) {
         buttonUrl = null;
      } else {
         buttonUrl = user.buttonUrl;
      }

      // A missing card or URL becomes an empty string, so open is still called with a non-null
      // value.
      String url = buttonUrl == null ? "" : buttonUrl;
      TrackerWrapper trackerWrapper = ((ReferralPresenter)this.fragment.getPresenter()).getPortfolioRoute();
      // getPortfolioRoute returns null unless the button URL's host equals the portfolio host, so
      // clicks on other URLs go untracked but still open.
      if (trackerWrapper != null) {
         trackerWrapper.trackAction.invoke(trackerWrapper.sourceClickButton);
      }

      BrowserLauncher launcher = this.fragment.getScreenProvider().getBrowserLauncher();
      Context context = view.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "it.context");
      // The third open argument is left at its default through the null slot.
      BrowserLauncher.DefaultImpls.open$default(launcher, url, context, null, 4, null);
      Sheet.SheetHelpers.hideSheet(this.fragment);
      return Unit.INSTANCE;
   }
}
