/*
 * Sets an item's text to the index, a period and the environment name, using the index as given;
 * for index 3 and name "Staging" the text becomes "3. Staging".
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.image.PlainTextWidget;

public final class IndexedTitle extends Lambda implements Function1 {
   public final int index;
   public final Environment2 environment;

   public IndexedTitle(int index, Environment2 environment) {
      super(1);
      this.index = index;
      this.environment = environment;
   }

   public Object invoke(Object item) {
      PlainTextWidget.PlainTextState state = (PlainTextWidget.PlainTextState) item;
      Intrinsics.checkNotNullParameter(state, "$this$newItem");
      // The environment must be non-null here, since its name is read.
      state.text = this.index + ". " + this.environment.name;
      return Unit.INSTANCE;
   }
}
