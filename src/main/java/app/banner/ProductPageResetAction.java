/*
 * Unbinder for product cards built in ProductListBuilder. It null-checks the received
 * StatefulContainerComponent and calls clearState on it.
 */
package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProductPageResetAction extends Lambda implements Function1 {

 public static final ProductPageResetAction instance = new ProductPageResetAction();

 public ProductPageResetAction() {
  super(1);
 }

 @Override
 public Object invoke(Object p1) {
  Intrinsics.checkNotNullParameter(((StatefulContainerComponent)p1), "it");
  ((StatefulContainerComponent)p1).clearState();
  return Unit.INSTANCE;
 }
}
