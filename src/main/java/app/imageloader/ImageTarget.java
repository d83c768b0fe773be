/*
 * Load options for animated GIF drawables that turn caching on from the start and add an onLoaded
 * action.
 */
package app.imageloader;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import functions.Action;
import kotlin.Unit;

public final class ImageTarget extends ImageLoadOptions<GifDrawable> {
    /**
     * Told once the animated image is shown.
     */
    public Action<Unit> onLoaded;

    public ImageTarget() {
        this.cacheEnabled = true;
    }

}
