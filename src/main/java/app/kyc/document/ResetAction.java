/*
 * Stateless singleton that, when invoked with a StatefulContainerComponent, calls clearState on it
 * and returns Unit. A null argument fails the not-null check before clearState runs.
 */
package app.kyc.document;

import app.ui.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function1 {
   public static final ResetAction INSTANCE = new ResetAction();

   public ResetAction() {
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
