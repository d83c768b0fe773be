/*
 * Menu click callback that shows a long "Menu Clicked" toast using the clicked view's context, so
 * it needs no stored context of its own.
 */
package app.devops;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowMenuClickedToast extends Lambda implements Function1 {
   public static final ShowMenuClickedToast instance = new ShowMenuClickedToast();
    /** The same instance under the name its callers read. */
    public static final ShowMenuClickedToast INSTANCE = instance;

   public ShowMenuClickedToast() {
      super(1);
   }

   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      // The duration argument 1 equals Toast.LENGTH_LONG; makeText builds the toast and show
      // queues it for display.
      Toast.makeText(((View) view).getContext(), (CharSequence) "Menu Clicked", (int) 1).show();
      return Unit.INSTANCE;
   }
}
