/*
 * Sets a PlainTextState's text to the localized document-section label, resolved from the stored
 * Context each time the binder runs.
 */
package app.identity.upload;

import android.content.Context;

import com.quadenex.android.R;

import app.image.PlainTextWidget.PlainTextState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionDocumentBinder extends Lambda implements Function1 {
    /**
     * Any Context able to resolve app resources works; this object keeps a reference to it for as
     * long as it lives.
     */
    public final Context context;

    public SectionDocumentBinder(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        PlainTextState newItem = (PlainTextState) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // Resolved on every invoke, so the text follows the Context's current resources.
        String string = this.context.getString(R.string.label_section_document);
        newItem.text = string;
        return Unit.INSTANCE;
    }
}
