/*
 * Builds a CounterView from viewContext after null-checking context under the caller-given
 * parameter name; the two contexts may differ.
 */
package app.devops;

import android.content.Context;

import widgets.CounterView;
import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory {
   public static CounterView buildClient(Context context, String paramName, Context viewContext) {
      Intrinsics.checkNotNullParameter(context, paramName);
      return new CounterView(viewContext);
   }
}
