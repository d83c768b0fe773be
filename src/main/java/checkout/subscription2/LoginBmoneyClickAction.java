/*
 * Click handler for the login button on the login/register sheet. It shows a RecyclerFragment
 * screen using the sheet's context, then dismisses the sheet.
 */
package checkout.subscription2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sheet2.Sheet.SheetHelpers;
import app.dashboard.recycler.RecyclerFragment;
import app.fragment.MessageDisplays;
import screens.ComponentFactory;
import kotlin.Unit;

public final class LoginBmoneyClickAction extends Lambda implements Function1 {
    public final /* synthetic */ LoginRegisterDraggableSheet $sheetActions;

    public LoginBmoneyClickAction(
          LoginRegisterDraggableSheet loginRegisterDraggableSheet) {
        super(1);
        $sheetActions = loginRegisterDraggableSheet;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        LoginRegisterDraggableSheet loginRegisterDraggableSheet =
              $sheetActions;
        int classInit = LoginRegisterDraggableSheet.classInit;
        // The screen is shown before the dismiss, while the sheet still has a context. getContext
        // returns null once the fragment is detached.
        MessageDisplays.show$default(
              ComponentFactory.create(loginRegisterDraggableSheet.getContext(),
                    new RecyclerFragment()), null, 1, null);
        // Dismissing after the new screen is shown means the sheet does not stay open over it.
        SheetHelpers.dismiss(loginRegisterDraggableSheet);
        return Unit.INSTANCE;
    }
}
