/*
 * Shared one-argument action that null-checks the StatefulContainerComponent it receives and calls
 * clearState on it. It has no fields, so one instance serves all callers.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAction extends Lambda implements Function1 {

 public static final RefreshAction instance = new RefreshAction();

 public RefreshAction() {
  super(1);
 }

 @Override
 public Object invoke(Object p1) {
  Intrinsics.checkNotNullParameter(((StatefulContainerComponent)p1), "it");
  ((StatefulContainerComponent)p1).clearState();
  return Unit.INSTANCE;
 }
}
