/*
 * Creates an EmptyStateView from a context, null-checking the first context with name as the
 * label.
 */
package app.information;

import android.content.Context;

import app.emptystate.EmptyStateView;
import kotlin.jvm.internal.Intrinsics;

public final class TypeFactoryKt {
    public static final EmptyStateView buildTypeList(Context context, String name, Context context2) {
        // name serves only as the label if context is null. The view is built from context2.
        Intrinsics.checkNotNullParameter(context, name);
        return new EmptyStateView(context2);
    }
}
