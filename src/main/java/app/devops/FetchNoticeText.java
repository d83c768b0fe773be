/*
 * Singleton initializer for a MessageView item that writes a fixed notice into its config text;
 * the config is mutated in place, Unit is returned, and a null config fails the parameter check.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.notice.MessageView;

public final class FetchNoticeText extends Lambda implements Function1 {
   public static final FetchNoticeText instance = new FetchNoticeText();

   public FetchNoticeText() {
      super(1);
   }

   public Object invoke(Object item) {
      MessageView.MessageConfig config = (MessageView.MessageConfig) item;
      Intrinsics.checkNotNullParameter(config, "$this$newItem");
      config.text = "after modified every neo call will return this value including fetch call";
      return Unit.INSTANCE;
   }
}
