/*
 * Configures a plain-text state as the title of the additional-info section. It is invoked with
 * the state being built, fills in the localized title text and a fixed gravity value, and returns
 * Unit.
 */
package app.details;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfoTitleBinder extends Lambda<Unit> implements Function1<LoadingTextContainer.LoadingTextState, Unit> {

    public final Context context;

    public AdditionalInfoTitleBinder(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Unit invoke(LoadingTextContainer.LoadingTextState loadingTextState) {
        PlainTextWidget.PlainTextState newItem2 = loadingTextState;
        // Fails fast, naming the receiver, if the state is null, so no field is written on a null
        // state.
        Intrinsics.checkNotNullParameter(newItem2, "$this$newItem");
        newItem2.text = this.context.getString(R.string.additionalInfo_title);
        newItem2.gravity = 16;
        return Unit.INSTANCE;
    }
}
