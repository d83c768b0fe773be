/*
 * Submit handler for the KYC document screen: it checks the four document fields and the consent
 * flag on the presenter's state, then either republishes the state with errors or starts the apply
 * step. Field errors are written into the same KycDocumentState object, so the later setState
 * shows them all at once. The apply work runs as a coroutine launched in the presenter's scope on
 * the dispatcher from IoDispatcherHolder.
 */
package app.kyc.document;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

import com.rensavan.android.lib.core.util.AppConstants;

import coroutine.context.IoDispatcherHolder;

import kotlinx.coroutines.Dispatchers;

import app.dropdown.DropAreaStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import validation.FieldValidationResult;

public final class SaveAndContinueClick extends Lambda implements Function1 {
   public final KycInvestorFragment fragment;

   public SaveAndContinueClick(KycInvestorFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      Intrinsics.checkNotNullParameter((View) o, "it");
      KycDocumentActions actions = (KycDocumentActions) this.fragment.getPresenter();
      DropAreaStatus errorStatus = DropAreaStatus.ERROR;
      boolean hasError = false;
      KycDocumentState state = actions.state;
      // Every blank document field is flagged with the error status
      String value = state.ktp.getValue();
      boolean blank;
      // A null value and a whitespace-only value both count as blank; for example "  " marks ktp
      // as ERROR while keeping its value.
      if (value != null && !StringsKt.isBlank(value)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         state.setKtp(new FieldValidationResult(state.ktp.getValue(), errorStatus));
         hasError = true;
      }

      value = state.selfie.getValue();
      if (value != null && !StringsKt.isBlank(value)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         state.setSelfie(new FieldValidationResult(state.selfie.getValue(), errorStatus));
         hasError = true;
      }

      value = state.npwp.getValue();
      if (value != null && !StringsKt.isBlank(value)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         state.setNpwp(new FieldValidationResult(state.npwp.getValue(), errorStatus));
         hasError = true;
      }

      value = state.signature.getValue();
      if (value != null && !StringsKt.isBlank(value)) {
         blank = false;
      } else {
         blank = true;
      }

      if (blank) {
         state.setSignature(new FieldValidationResult(state.signature.getValue(), errorStatus));
         hasError = true;
      }

      Object stateHolder = actions.state;
      KycDocumentState current = (KycDocumentState) stateHolder;
      // Unchecked consent sets verified, and it stays set until CheckboxToggleListener sees the
      // box checked, so a second tap without checking still does not submit.
      if (!current.accepted) {
         current.verified = true;
      }

      // Any blank field or a set verified flag stops submission here. With all four fields filled
      // and consent given, ApplyKycInvestorAction runs instead and setState is not called.
      if (hasError || current.verified) {
         actions.setState((KycDocumentState) stateHolder);
      } else {
         AppConstants constants = AppConstants.empty;
         Dispatchers dispatchers = Dispatchers.INSTANCE;
         BuildersKt.launch(actions, IoDispatcherHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyKycInvestorAction(actions, null));
      }

      return Unit.INSTANCE;
   }
}
