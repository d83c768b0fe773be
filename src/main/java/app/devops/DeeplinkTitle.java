/*
 * Initializer for a PlainTextWidget item that sets its text to "Deeplink and Browser"; it keeps no
 * fields, so the single static instance serves every item.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.image.PlainTextWidget;

public final class DeeplinkTitle extends Lambda implements Function1 {
   public static final DeeplinkTitle instance = new DeeplinkTitle();

   public DeeplinkTitle() {
      super(1);
   }

   public Object invoke(Object item) {
      PlainTextWidget.PlainTextState state = (PlainTextWidget.PlainTextState) item;
      // A null state fails before the write.
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      state.text = "Deeplink and Browser";
      return Unit.INSTANCE;
   }
}
