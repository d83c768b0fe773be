/*
 * Static helper that null-checks a Context under the given name and returns a new HintComponent
 * built on the second Context argument.
 */
package app.home.popup;

import android.content.Context;

import app.dropdown.HintComponent;
import kotlin.jvm.internal.Intrinsics;

public final class TrackerFactory {
   public static HintComponent createTracker(Context context, String parameterName, Context viewContext) {
      Intrinsics.checkNotNullParameter(context, parameterName);
      return new HintComponent(viewContext);
   }
}
