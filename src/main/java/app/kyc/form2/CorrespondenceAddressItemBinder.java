/*
 * Sets a plain-text item's text to the correspondence-address section label.
 */
package app.kyc.form2;

import android.content.Context;

import com.quadenex.android.R;

import app.image.PlainTextWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CorrespondenceAddressItemBinder extends Lambda implements Function1 {
    public final Context $context;

    public CorrespondenceAddressItemBinder(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public Object invoke(Object o) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) o;
        // A null receiver throws here, before any text is set.
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        // The label is looked up through the captured context on every invocation, so it follows
        // that context's resources and locale at bind time.
        plainTextState.text = this.$context.getString(R.string.label_section_correspondence_address);
        return Unit.INSTANCE;
    }
}
