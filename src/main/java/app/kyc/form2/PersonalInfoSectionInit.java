/*
 * Initializer that sets a text item's text to the personal-information section label, resolved
 * from the captured context.
 */
package app.kyc.form2;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PersonalInfoSectionInit extends Lambda implements Function1 {
    public final Context $context;

    public PersonalInfoSectionInit(Context context) {
        super(1);
        this.$context = context;
    }

    @Override
    public Object invoke(Object obj) {
        // The item arrives as a LoadingTextContainer.LoadingTextState but is held through its
        // PlainTextWidget.PlainTextState type, because only the inherited text field is set.
        PlainTextWidget.PlainTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        loadingTextState.text = this.$context.getString(R.string.label_section_personal_info);
        return Unit.INSTANCE;
    }
}
