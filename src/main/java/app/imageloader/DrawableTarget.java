/*
 * Drawable load options with no additions; everything comes from ImageLoadOptions.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

public final class DrawableTarget extends ImageLoadOptions<Drawable> {
}
