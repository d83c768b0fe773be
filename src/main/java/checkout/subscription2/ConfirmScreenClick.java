/*
 * Click handler installed as the LoginRegisterDraggableSheet header's primary action. After
 * checking that the clicked view is non-null, it passes the held sheet to
 * Sheet.SheetHelpers.dismiss and returns Unit.
 */
package checkout.subscription2;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import app.sheet2.Sheet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfirmScreenClick extends Lambda implements Function1 {
    public final LoginRegisterDraggableSheet screen;

    public ConfirmScreenClick(final LoginRegisterDraggableSheet screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Sheet.SheetHelpers.dismiss(this.screen);
        return Unit.INSTANCE;
    }
}
