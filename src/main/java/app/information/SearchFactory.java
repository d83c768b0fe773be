package app.information;

import android.content.Context;

import app.emptystate.EmptyStateView;
import lk.l_2;
import app.coroutines.i_2;

/**
 * Builds a bare EmptyStateView for the hint spacer row. Its size is set later by
 * SecondaryTypeBinder.
 */
public final class SearchFactory extends i_2 implements l_2 {
    public SearchFactory() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        Context context = (Context) obj;
        // The Context is passed twice: once to be null-checked under "context", once to build the
        // view.
        EmptyStateView buildTypeList = TypeFactoryKt.buildTypeList(context, "context", context);
        return buildTypeList;
    }
}
