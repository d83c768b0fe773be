/*
 * View factory that builds a fresh CellActionView from a non-null context on every call, with
 * nothing cached, so each bound item gets its own view.
 */
package app.banner;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.dialog.CellActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConnectionBuilderFactory extends Lambda<CellActionView> implements Function1<Context, CellActionView> {
    public ConnectionBuilderFactory() {
        super(1);
    }

    @Override
    public CellActionView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CellActionView(context);
    }
}
