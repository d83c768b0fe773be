package app.information;

import android.content.Context;

import app.emptystate.EmptyStateView;
import rg.f_2;

/**
 * Builds an EmptyStateView after a null check that reports the given name.
 */
public final class TypeFactoryKt {
    public static final EmptyStateView buildTypeList(Context context, String name, Context context2) {
        // The check runs on the first Context; the view is built from the second.
        f_2.k(context, name);
        return new EmptyStateView(context2);
    }
}
