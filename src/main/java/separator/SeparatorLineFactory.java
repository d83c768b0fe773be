/*
 * Makes a new DividerView for the given context on every call. Its size and color are set later by
 * a binder such as SeparatorLineBinding.
 */
package separator;

import android.content.Context;

import divider.DividerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the view of a separator line item (and, as SeparatorSpaceFactory, of a space item).
 */
public class SeparatorLineFactory extends Lambda<DividerView> implements Function1<Context, DividerView> {
    public SeparatorLineFactory() {
        super(1);
    }

    @Override
    public DividerView invoke(Context context) {
        return new DividerView(context);
    }
}
