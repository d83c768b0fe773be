/*
 * Factory callback that returns a newly built DropAreaSingleView for each context it receives. No
 * instance is kept or reused between calls.
 */
package app.identity.upload;

import android.content.Context;

import app.dropdown.DropAreaSingleView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropAreaFactory2 extends Lambda<DropAreaSingleView> implements Function1<Context, DropAreaSingleView> {
    public DropAreaFactory2() {
        super(1);
    }

    @Override
    public DropAreaSingleView invoke(Context context) {
        // Null is rejected with an exception before any view is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new DropAreaSingleView(context);
    }
}
