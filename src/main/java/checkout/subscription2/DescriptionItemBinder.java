/*
 * Sets the login/register sheet's description text from the held value. When no value was given,
 * it falls back to a fixed string resource.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.image.PlainTextWidget;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DescriptionItemBinder extends Lambda implements Function1 {
    public final /* synthetic */ PaymentInfoHolder $description;
    public final /* synthetic */ LoginRegisterDraggableSheet $sheetActions;

    public DescriptionItemBinder(PaymentInfoHolder paymentInfoHolder,
          LoginRegisterDraggableSheet loginRegisterDraggableSheet) {
        super(1);
        $description = paymentInfoHolder;
        $sheetActions = loginRegisterDraggableSheet;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState =
              (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        String str = $description.value;
        // Only null triggers the fallback. Any non-null value is shown as it is.
        if (str == null) {
            // Resolving the resource goes through the sheet, so this branch needs the sheet
            // attached.
            str = $sheetActions
                  .getString(R.string.description_login_register_draggable);
        }
        plainTextState.text = str;
        return Unit.INSTANCE;
    }
}
