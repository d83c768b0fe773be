/*
 * Creates a new TagWithIconView for each context it receives.
 */
package app.fund.list;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import app.ui.block.TagWithIconView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FundListViewFactory extends Lambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TagWithIconView(context);
    }

    public FundListViewFactory() {
        super(1);
    }
}
