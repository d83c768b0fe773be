/*
 * View factory that builds a new ImageBlock from a non-null context on every call, with fixed
 * spacing margins already applied.
 */
package app.banner;

import android.content.Context;

import app.ui.block.ImageBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.Spacing;

public final class WebViewBuilderFactory extends Lambda<ImageBlock> implements Function1<Context, ImageBlock> {
    public WebViewBuilderFactory() {
        super(1);
    }

    @Override
    public ImageBlock invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ImageBlock imageBlock = new ImageBlock(context);
        // The margins use Spacing constants, so every block built here gets the same insets.
        imageBlock.setMargins(Spacing.x16, Spacing.x8, Spacing.x16, Spacing.x0);
        return imageBlock;
    }
}
