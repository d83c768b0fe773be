/*
 * Creates a TitleBlockView whose inner view comes from ReferralRepositoryFactory, which builds a
 * ClaimService. Only the second margin argument, Spacing.x24, is set.
 */
package app.home.popup;

import android.content.Context;

import app.ui.block.TitleBlockView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralPortfolioFactory extends Lambda implements Function1 {
   public ReferralPortfolioFactory() {
      super(1);
   }

   @Override
   public Object invoke(Object arg) {
      Context context = (Context)arg;
      Intrinsics.checkNotNullParameter(context, "context");
      TitleBlockView titleBlock = new TitleBlockView(context, ReferralRepositoryFactory.INSTANCE);
      // The null slots keep their default margins.
      Component.updateMargins$default(titleBlock, null, Spacing.x24, null, null, 13, null);
      return titleBlock;
   }
}
