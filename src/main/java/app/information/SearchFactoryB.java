package app.information;

import android.content.Context;

import app.emptystate.EmptyStateView;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Builds a bare EmptyStateView for the missing-headline row. Its size is set later by
 * TypeItemBinder.
 */
public final class SearchFactoryB extends i_2 implements l_2 {
    public SearchFactoryB() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        // The Context is passed twice: once to be null-checked, once to build the view.
        EmptyStateView buildTypeList = TypeFactoryKt.buildTypeList(context, "context", context);
        return buildTypeList;
    }
}
