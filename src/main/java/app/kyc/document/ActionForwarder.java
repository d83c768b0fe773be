/*
 * Wraps a one-argument callback so that invoking it with a StatefulContainerComponent passes that
 * callback to the component's updateState and returns Unit. A null component fails the not-null
 * check before updateState runs.
 */
package app.kyc.document;

import app.ui.StatefulContainerComponent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda implements Function1 {
   public final Function1 callback;

   public ActionForwarder(Function1 callback) {
      super(1);
      this.callback = callback;
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.updateState(this.callback);
      return Unit.INSTANCE;
   }
}
