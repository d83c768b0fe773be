/*
 * Handles a consent checkbox change: it writes the new checked value into the presenter's
 * KycDocumentState and then publishes that same state object again through setState.
 */
package app.kyc.document;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.mvi.MviActions;

public final class CheckboxToggleListener extends Lambda implements Function2 {
   public final KycInvestorFragment fragment;

   public CheckboxToggleListener(KycInvestorFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      View view = (View) o1;
      boolean isAccepted = (Boolean) o2;
      Intrinsics.checkNotNullParameter(view, "$noName_0");
      MviActions actions = (KycDocumentActions) this.fragment.getPresenter();
      Object stateHolder = actions.state;
      KycDocumentState state = (KycDocumentState) stateHolder;
      state.accepted = isAccepted;
      // Checking the box clears verified, which SaveAndContinueClick sets when the box is
      // unchecked on submit; unchecking the box leaves verified as it was.
      if (isAccepted) {
         state.verified = false;
      }

      actions.setState(stateHolder);
      return Unit.INSTANCE;
   }
}
