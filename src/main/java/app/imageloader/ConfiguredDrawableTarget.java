/*
 * Drawable load options whose Glide request options start from the base ones and then set resource
 * id 0 as both placeholder and error image.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import com.rensavan.android.lib.ui.util.ImageLoadOptions;

import com.bumptech.glide.request.RequestOptions;

public class ConfiguredDrawableTarget extends ImageLoadOptions<Drawable> {

    @Override
    public RequestOptions buildOptions() {
        RequestOptions options = super.buildOptions();
        options.placeholder(0);
        options.error(0);
        return options;
    }
}
