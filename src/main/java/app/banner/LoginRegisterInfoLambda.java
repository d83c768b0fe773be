/*
 * Prepares the login/register info text item: it applies the shared info text color and sets the
 * text from the login/register info string resource held by the captured context.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import app.sticky.ActionKeys;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LoginRegisterInfoLambda extends Lambda implements Function1 {

    public final Context context;

    @Override
    public Object invoke(Object p1) {
        // The argument must be a loading text state, used through its plain text state type; other
        // types fail the cast.
        PlainTextWidget.PlainTextState newItem = (LoadingTextContainer.LoadingTextState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.textColor = ActionKeys.INFO_TEXT_COLOR;
        newItem.text = context.getString(R.string.homeScreen_login_register_info_text);
        return Unit.INSTANCE;
    }

    public LoginRegisterInfoLambda(Context context) {
        super(1);
        this.context = context;
    }
}
