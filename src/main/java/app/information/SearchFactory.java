/*
 * Creates an EmptyStateView from a context through TypeFactoryKt. RenderInformation uses it for
 * the placeholder row shown when the hint is blank.
 */
package app.information;

import android.content.Context;

import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchFactory extends Lambda implements Function1 {
    public SearchFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        // The context is passed twice, with context as the label for its null check.
        EmptyStateView buildTypeList = TypeFactoryKt.buildTypeList(context, "context", context);
        return buildTypeList;
    }
}
