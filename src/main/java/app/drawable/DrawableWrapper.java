package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;

/**
 * An image to show: a drawable, a drawable resource, a local file, a remote URL or a Glide model,
 * with an optional tint that the image loader applies before the image is shown.
 */
public class DrawableWrapper {
    public Drawable image;
    public Integer resource;
    public File file;
    public String url;
    public Object model;
    public Integer icon;
    public Object fallback;
    public Integer tint;
    public Integer tintColor;
    public Integer placeholder;
    public int key;

    public DrawableWrapper(Drawable image) {
        this.image = image;
    }

    public DrawableWrapper(int resource) {
        this.resource = resource;
    }

    public DrawableWrapper(File file) {
        this.file = file;
    }

    public DrawableWrapper(String url) {
        this.url = url;
    }

    public DrawableWrapper(GlideUrl model) {
        this.model = model;
    }

    public final void setTint(int color) {
        this.tint = color;
    }

    public final Integer getResId() {
        return resource;
    }

    public final Drawable getImageResource() {
        return image;
    }

    public final String getImageUrl() {
        return url;
    }

    public final Object getImageModel() {
        return model;
    }
}
