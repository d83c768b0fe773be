/*
 * Shows a long "Menu Clicked" toast using the clicked View's context, then returns Unit.
 */
package app.devops;

import android.view.View;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickToast extends Lambda implements Function1 {

    /**
     * Single shared instance; it is the handler that AlertItemConfigurer2 assigns to onMenuClick.
     */
    public static final MenuClickToast INSTANCE = new MenuClickToast();

    public MenuClickToast() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Toast.makeText(view.getContext(), "Menu Clicked", Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
