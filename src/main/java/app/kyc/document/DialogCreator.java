/*
 * Builds a CalloutView from a Context through ProgressBarFactory and gives it Spacing.x16 margins
 * before returning it.
 */
package app.kyc.document;

import android.content.Context;

import app.ui.Component;

import app.ui.Spacing;

import app.feedback.CalloutView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.devops.ProgressBarFactory;

public final class DialogCreator extends Lambda implements Function1 {
   public DialogCreator() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      Context context = (Context) o;
      CalloutView view = ProgressBarFactory.createProgressBarView(context, "context", context);
      Spacing spacing = Spacing.x16;
      // Mask 8 marks the fourth margin argument, passed as null, as unset, so updateMargins
      // applies its default there while the first three margins get x16.
      Component.updateMargins$default(view, spacing, spacing, spacing, null, 8, null);
      return view;
   }
}
