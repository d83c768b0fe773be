/*
 * Creates a SimpleProductCardView for the given Context. ProductListBuilder uses it as the view
 * factory for product cards.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.SimpleProductCardView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TileViewFactory extends Lambda implements Function1 {

 public TileViewFactory() {
  super(1);
 }

 @Override
 public Object invoke(Object p1) {
  Context context = ((Context)p1);
  Intrinsics.checkNotNullParameter(context, "context");
  return new SimpleProductCardView(context);
 }
}
