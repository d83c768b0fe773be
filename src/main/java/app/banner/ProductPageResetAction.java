package app.banner;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Unbinder that clears the component's state when the product page item is recycled.
 */
public final class ProductPageResetAction extends i_2 implements l_2 {

 public static final ProductPageResetAction instance = new ProductPageResetAction();

 public ProductPageResetAction() {
  super(1);
 }

 @Override
 public Object k(Object p1) {
  f_2.k(((StatefulContainerComponent)p1), "it");
  ((StatefulContainerComponent)p1).clearState();
  return Unit.INSTANCE;
 }
}
