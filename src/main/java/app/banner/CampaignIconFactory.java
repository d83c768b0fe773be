package app.banner;

import android.content.Context;

import app.ui.button.MediumTextButton;
import lk.l_2;
import app.coroutines.h_2;
import rg.f_2;

/**
 * Function reference to the MediumTextButton constructor, used to make the card's action buttons.
 */
public final class CampaignIconFactory extends h_2 implements l_2 {
 public static final CampaignIconFactory instance = new CampaignIconFactory();

 public CampaignIconFactory() {
  super(1, MediumTextButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
 }

 @Override
 public Object k(Object p1) {
  Context context = ((Context)p1);
  f_2.k(context, "p0");
  return new MediumTextButton(context);
 }
}
