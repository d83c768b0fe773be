/*
 * Click handler that shows a long "Action Clicked" toast using the clicked view's context.
 * ActionItemConfigurer attaches its shared INSTANCE to the navigation bar's action.
 */
package app.devops;

import android.view.View;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionToastHandler extends Lambda implements Function1 {

    public static final ActionToastHandler INSTANCE = new ActionToastHandler();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, naming the parameter "it", before any toast is built.
        Intrinsics.checkNotNullParameter(
           view, "it");
        Toast.makeText(view.getContext(), "Action Clicked", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    public ActionToastHandler() {
       super(1);
    }
}
