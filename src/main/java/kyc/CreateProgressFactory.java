/*
 * Builds a new RichTextBlock for the given Context and rejects a null Context first.
 */
package kyc;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.block.RichTextBlock;

public final class CreateProgressFactory extends Lambda implements Function1 {
    public CreateProgressFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context2 = (Context) obj;
        // The cast comes first, so a non-Context argument throws ClassCastException before this
        // null check runs.
        Intrinsics.checkNotNullParameter(context2, "context");
        return new RichTextBlock(context2);
    }
}
