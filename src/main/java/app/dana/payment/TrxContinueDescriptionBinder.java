/*
 * Fills a loading-text item's state with the continue-payment description. It reads the text from
 * a string resource through the stored context and sets the text color to
 * ActionKeys.DESCRIPTION_COLOR.
 */
package app.dana.payment;

import android.content.Context;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import app.sticky.ActionKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrxContinueDescriptionBinder extends Lambda implements Function1 {
    public final Context context;

    @Override
    public Object invoke(Object o) {
        // The argument is cast to LoadingTextState but held as a PlainTextState, so only the
        // plain-text fields, text and color, are set here.
        PlainTextWidget.PlainTextState state = (LoadingTextContainer.LoadingTextState) o;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        state.text = context.getString(com.quadenex.android.R.string.trx_detail_continue_dana_payment_desctiption);
        state.textColor = ActionKeys.DESCRIPTION_COLOR;
        return Unit.INSTANCE;
    }

    public TrxContinueDescriptionBinder(Context context) {
        super(1);
        this.context = context;
    }
}
