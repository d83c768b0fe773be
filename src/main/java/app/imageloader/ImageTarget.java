package app.imageloader;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import animation.AnimatedImage;

public final class ImageTarget extends ImageLoadOptions<AnimatedImage> {
    public ImageTarget() {
        // Animated image loads turn caching on by default.
        this.cacheEnabled = true;
    }

}
