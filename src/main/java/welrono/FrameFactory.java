/*
 * View factory that checks the Context is non-null and returns a new ImageBlock for it, creating a
 * fresh one on each call.
 */
package welrono;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.block.ImageBlock;
import kotlin.jvm.internal.Intrinsics;

public final class FrameFactory extends Lambda implements Function1 {

    public FrameFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ImageBlock(context);
    }
}
