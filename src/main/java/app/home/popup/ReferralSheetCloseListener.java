/*
 * Header close action for the popup sheet. It tells the fragment it was dismissed and then hides
 * the sheet; the clicked View is null-checked but otherwise unused.
 */
package app.home.popup;

import android.view.View;

import app.sheet2.Sheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralSheetCloseListener extends Lambda implements Function1 {
   public final HomePopUpFragment fragment;

   public ReferralSheetCloseListener(HomePopUpFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object arg) {
      Intrinsics.checkNotNullParameter((View)arg, "it");
      // onDismissed runs before hideSheet, so the fragment is notified while the sheet is still
      // showing.
      this.fragment.onDismissed();
      Sheet.SheetHelpers.hideSheet(this.fragment);
      return Unit.INSTANCE;
   }
}
