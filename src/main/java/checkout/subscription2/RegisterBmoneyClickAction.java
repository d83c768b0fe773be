/*
 * Click handler for the register button on the login/register sheet. It shows the
 * RegistrationFormFragment using the sheet's context, then dismisses the sheet.
 */
package checkout.subscription2;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import app.registration.RegistrationFormFragment;
import app.sheet2.Sheet.SheetHelpers;
import app.fragment.MessageDisplays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;
import kotlin.Unit;

public final class RegisterBmoneyClickAction extends Lambda implements Function1 {
    public final /* synthetic */ LoginRegisterDraggableSheet $sheetActions;

    public RegisterBmoneyClickAction(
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
        // The form is shown before the dismiss, while the sheet still has a context. getContext
        // returns null once the fragment is detached.
        MessageDisplays.show$default(
              ComponentFactory.create(loginRegisterDraggableSheet.getContext(),
                    new RegistrationFormFragment()), null, 1, null);
        // Dismissing after the form is shown means the sheet does not stay open under the form.
        SheetHelpers.dismiss(loginRegisterDraggableSheet);
        return Unit.INSTANCE;
    }
}
