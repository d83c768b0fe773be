package welrono;

import android.content.Context;
import lk.Function1;
import app.coroutines.Lambda;
import app.ui.block.ImageBlock;
import rg.Intrinsics;

/**
 * Creates a plain ImageBlock for a given Context.
 */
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
