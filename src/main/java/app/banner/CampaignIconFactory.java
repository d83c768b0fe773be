/*
 * Kotlin constructor reference to MediumTextButton(Context). Invoking it with a Context returns a
 * new button. CampaignEntryCardFactory passes it to HorizontalMultipleActionView.
 */
package app.banner;

import android.content.Context;

import app.ui.button.MediumTextButton;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignIconFactory extends FunctionReferenceImpl implements Function1 {
 public static final CampaignIconFactory instance = new CampaignIconFactory();

 public CampaignIconFactory() {
  // Reference metadata: arity 1, owner MediumTextButton, and the constructor's name and JVM
  // signature taking a Context.
  super(1, MediumTextButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
 }

 @Override
 public Object invoke(Object p1) {
  Context context = ((Context)p1);
  Intrinsics.checkNotNullParameter(context, "p0");
  return new MediumTextButton(context);
 }
}
