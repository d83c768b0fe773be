/*
 * Carries one image source for the image loaders. Each constructor fills a single source field and
 * leaves the others null, and the getters read those fields back under the names the loaders call.
 * getImageModel merges the Glide model and the file into one value, and serveCustomHeader hands
 * this whole object, with the request options, to ImageHolderHelper. Every field is public and
 * mutable, so any code may add a tint, placeholder or requester after construction.
 */
package app.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;

import animation.LottieSpec;
import app.imageloader.ImageHolderHelper;
import imagerequest.ImageRequester;

import java.io.File;

/**
 * An image to show: a drawable, a drawable resource, a local file, a remote URL or a Glide model,
 * with an optional tint that the image loader applies before the image is shown.
 */
public class DrawableWrapper {
    public Drawable image;
    /**
     * Boxed so that null means no resource; getResId and getDrawable both return it.
     */
    public Integer resource;
    public File file;
    public String url;
    public Object model;
    public Integer icon;
    public Object fallback;
    /**
     * setTint writes only this field; tintColor keeps whatever was assigned to it directly.
     */
    public Integer tint;
    public Integer tintColor;
    public Drawable placeholder;
    /**
     * A Lottie animation shown in place of a still image.
     */
    public LottieSpec animationSpec;
    /**
     * The loader of a remote image whose pending requests are dropped when the image is cleared.
     */
    public ImageRequester requester;
    /**
     * Makes the drawable itself, when the image is drawn in code rather than loaded.
     */
    public Provider drawableProvider;
    /**
     * A model (such as a URL) loaded when the image has no drawable; a blank one clears the view.
     */
    public String placeHolder;

    public interface Provider {
        Drawable createDrawable(Context context);
    }
    /**
     * No constructor sets it, so it stays 0 until it is assigned.
     */
    public int key;

    /** The drawable is also the placeholder, which the loaders set directly (ImageLoader.load too). */
    public DrawableWrapper(Drawable image) {
        this.image = image;
        this.placeholder = image;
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

    /**
     * Only a GlideUrl enters through this constructor, but model is typed Object, so any other
     * model may be assigned to it afterwards.
     */
    public DrawableWrapper(GlideUrl model) {
        this.model = model;
    }

    public DrawableWrapper(LottieSpec animationSpec) {
        this.animationSpec = animationSpec;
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
        // A model wins over a file: with both set the model is returned, and with neither the
        // result is null.
        return model != null ? model : file;
    }

    /**
     * The local file's Uri, or null when the image is not a file.
     */
    public final Uri getUri() {
        // Uri.fromFile builds a file-scheme Uri from the file's path; the file need not exist.
        return file != null ? Uri.fromFile(file) : null;
    }

    /**
     * The drawable resource id, under the name the image loaders read.
     */
    public final Integer getDrawable() {
        return resource;
    }

    public final LottieSpec getImageLottie() {
        return animationSpec;
    }

    public final ImageRequester getRemoteImageLoader() {
        return requester;
    }

    /**
     * Readies this image for a load with the given options (see ImageHolderHelper.prepareHolder).
     */
    public final void serveCustomHeader(RequestOptions requestOptions) {
        ImageHolderHelper.INSTANCE.prepareHolder(this, requestOptions);
    }
}
