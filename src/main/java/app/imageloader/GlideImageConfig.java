/*
 * Turns these bitmap load options into a drawable-based DrawableTarget by copying each setting
 * across and wrapping the bitmap result callback. newBuilder reads the option fields inherited
 * from ImageLoadOptions. The wrapper converts whatever drawable the target later delivers into a
 * Bitmap before passing it to onResource, so callers of this config keep receiving bitmaps even
 * though loading goes through a drawable target.
 */
package app.imageloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class GlideImageConfig extends ImageLoadOptions<Bitmap> {
    public final DrawableTarget newBuilder() {
        DrawableTarget drawableTarget = new DrawableTarget();
        BitmapFormat bitmapFormat = this.pixelFormat;
        // pixelFormat must be non-null; a null fails here before any other setting is copied.
        Intrinsics.checkNotNullParameter(bitmapFormat, "<set-?>");
        drawableTarget.pixelFormat = bitmapFormat;
        drawableTarget.onStart = this.onStart;
        // Forwards the drawable result to the bitmap callback as a bitmap.
        final class ResourceCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Function1<? super Bitmap, Unit> function1 = GlideImageConfig.this.onResource;
                if (function1 != null) {
                    // Stays null for a result that is not a Drawable, and onResource then receives
                    // null.
                    Bitmap bitmap = null;
                    if (obj instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) obj).getBitmap();
                    } else if (obj instanceof Drawable) {
                        Drawable drawable = (Drawable) obj;
                        // Drawables without an intrinsic size report -1, and createBitmap rejects
                        // a zero or negative size, so each side is clamped to at least 1, e.g. -1
                        // by -1 becomes a 1x1 bitmap.
                        int width = Math.max(drawable.getIntrinsicWidth(), 1);
                        int height = Math.max(drawable.getIntrinsicHeight(), 1);
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // Bounds are saved and restored so that drawing into the bitmap leaves the
                        // drawable laid out as it was for any other user.
                        Rect oldBounds = drawable.copyBounds();
                        drawable.setBounds(0, 0, width, height);
                        drawable.draw(new Canvas(bitmap));
                        drawable.setBounds(oldBounds);
                    }
                    function1.invoke(bitmap);
                }
                return Unit.INSTANCE;
            }

            public ResourceCallback() {
                super(1);
            }
        }
        // With no bitmap callback set, the target gets null rather than a wrapper that would
        // convert a drawable for nobody.
        drawableTarget.onResource = this.onResource == null ? null : new ResourceCallback();
        drawableTarget.onFailure = this.onFailure;
        drawableTarget.transformation = this.transformation;
        drawableTarget.noAnimation = this.noAnimation;
        drawableTarget.allowHardware = this.allowHardware;
        drawableTarget.cacheEnabled = this.cacheEnabled;
        drawableTarget.overrideSize = this.overrideSize;
        return drawableTarget;
    }
}
