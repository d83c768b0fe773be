/*
 * Fills a two-action item on the login/register sheet. The title button opens the bmoney login
 * screen and the subtitle button opens the registration form. Both buttons work on the sheet
 * captured at construction.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.action.MultipleActionView;
import app.ui.button.ButtonBase;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BmoneyRegisterItemBinder extends Lambda implements Function1 {
    public final /* synthetic */ LoginRegisterDraggableSheet $sheetActions;

    public BmoneyRegisterItemBinder(
          LoginRegisterDraggableSheet loginRegisterDraggableSheet) {
        super(1);
        $sheetActions = loginRegisterDraggableSheet;
    }

    @Override
    public Object invoke(Object obj) {
        MultipleActionView.MultipleActionState multipleActionState =
              (MultipleActionView.MultipleActionState) obj;
        // A null receiver throws here, before any field of the state is written.
        Intrinsics.checkNotNullParameter(multipleActionState, "$this$newItem");
        LoginRegisterDraggableSheet loginRegisterDraggableSheet =
              $sheetActions;
        multipleActionState.subtitle = loginRegisterDraggableSheet
              .getString(R.string.action_register_bmoney);
        // Each click action holds the same sheet. Either one can open its screen and then dismiss
        // that sheet.
        multipleActionState.subtitleAction =
              new RegisterBmoneyClickAction(loginRegisterDraggableSheet);
        multipleActionState.title = loginRegisterDraggableSheet
              .getString(R.string.action_login_bmoney);
        multipleActionState.titleAction =
              new LoginBmoneyClickAction(loginRegisterDraggableSheet);
        // Only the title button gets the secondary variant; the subtitle keeps the state's own
        // style.
        multipleActionState.setTitleStyle(ButtonBase.ButtonVariant.SECONDARY);
        return Unit.INSTANCE;
    }
}
