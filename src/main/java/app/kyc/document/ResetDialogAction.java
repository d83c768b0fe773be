package app.kyc.document;

import app.ui.StatefulContainerComponent;

import functions.Function1;

import intrinsics.Intrinsics;

import kotlin.Unit;

import app.coroutines.Lambda;

public final class ResetDialogAction extends Lambda implements Function1 {
   public static final ResetDialogAction INSTANCE = new ResetDialogAction();

   public ResetDialogAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.clearState();
      return Unit.INSTANCE;
   }
}
