/*
 * View factory that builds a plain ImageBlock from a non-null context on every call, with no
 * margins set, unlike the margin-applying factory.
 */
package app.banner;

import android.content.Context;

import app.ui.block.ImageBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebViewFactory extends Lambda<ImageBlock> implements Function1<Context, ImageBlock> {
    public WebViewFactory() {
        super(1);
    }

    @Override
    public ImageBlock invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new ImageBlock(context);
    }
}
