/*
 * Creates a PortalInformationItemView for each Context. ArticleListBuilder uses it as the view
 * factory for article items.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.PortalInformationItemView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceStatsFactory extends Lambda implements Function1 {
 public ServiceStatsFactory() {
  super(1);
 }

 @Override
 public Object invoke(Object p1) {
  Context context;
  context = ((Context)p1);
  Intrinsics.checkNotNullParameter(context, "context");
  return new PortalInformationItemView(context);
 }
}
