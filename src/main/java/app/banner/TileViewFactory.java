package app.banner;

import android.content.Context;

import app.campaign.ui.SimpleProductCardView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Builds one SimpleProductCardView per call for product list items.
 */
public final class TileViewFactory extends i_2 implements l_2 {

 public TileViewFactory() {
  super(1);
 }

 @Override
 public Object k(Object p1) {
  Context context = ((Context)p1);
  f_2.k(context, "context");
  return new SimpleProductCardView(context);
 }
}
