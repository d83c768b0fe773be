package app.banner;

import android.content.Context;

import app.campaign.ui.PortalInformationItemView;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;

/**
 * Builds one PortalInformationItemView per call from the given Context; used as the view factory
 * for article list items.
 */
public final class ServiceStatsFactory extends i_2 implements l_2 {
 public ServiceStatsFactory() {
  super(1);
 }

 /**
  * Takes a Context that the checker rejects if it is null.
  */
 @Override
 public Object k(Object p1) {
  Context context;
  context = ((Context)p1);
  f_2.k(context, "context");
  return new PortalInformationItemView(context);
 }
}
