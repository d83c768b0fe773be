/*
 * Sets the login/register sheet's title from a string resource and limits it to two lines.
 */
package checkout.subscription2;

import app.image.PlainTextWidget;
import app.widget.TextItemView;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ItemTitleBinder extends Lambda implements Function1 {
    public final /* synthetic */ LoginRegisterDraggableSheet $activity;

    public ItemTitleBinder(LoginRegisterDraggableSheet loginRegisterDraggableSheet) {
        super(1);
        $activity = loginRegisterDraggableSheet;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState =
              (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        plainTextState.text =
              $activity.getString(R.string.title_login_register_draggable);
        // maxLines of 2 stops the title from taking more than two lines of the sheet.
        plainTextState.maxLines = 2;
        return Unit.INSTANCE;
    }
}
