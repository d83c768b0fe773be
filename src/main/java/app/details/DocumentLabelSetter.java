/*
 * Bind step for the title item: on each bind it writes the section-document label string from the
 * held Context into the LoadingTextState it receives.
 */
package app.details;

import android.content.Context;

import com.quadenex.android.R;
import kotlin.Unit;
import app.image.LoadingTextContainer;

public final class DocumentLabelSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;

    public DocumentLabelSetter(Context context2) {
        super(1);
        this.context = context2;
    }

    @Override
    public Object invoke(Object obj) {
        LoadingTextContainer.LoadingTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        // A null state throws before the text is touched. The string is looked up on every call,
        // so it follows the Context's current resources.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        loadingTextState.text = this.context.getString(R.string.label_section_document);
        return Unit.INSTANCE;
    }
}
