/*
 * Click handler that shows a long "Clicked" toast with the clicked view's context.
 * ActionItemConfigurer attaches its shared INSTANCE to the navigation bar's back icon.
 */
package app.devops;

import android.view.View;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickToastHandler extends Lambda implements Function1 {

    public static final ClickToastHandler INSTANCE = new ClickToastHandler();

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws here, naming the parameter "it".
        Intrinsics.checkNotNullParameter(
           view, "it");
        Toast.makeText(view.getContext(), "Clicked", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    public ClickToastHandler() {
       super(1);
    }
}
