/*
 * Collects image-loading settings and turns them into Glide RequestOptions, plus a RequestListener
 * that forwards results to callbacks. buildOptions maps the transformation, override size, pixel
 * format, cache and animation flags onto a fresh RequestOptions. build delegates to it, so
 * subclasses change the result by overriding buildOptions. The listener reads the callback fields
 * only when Glide calls it, so assignments made after getListener still take effect.
 */
package com.rensavan.android.lib.ui.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.DecodeFormat;

import app.imageloader.Size;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import functions.Action;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.bumptech.glide.load.resource.gif.GifOptions;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Transformation;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class ImageLoadOptions<T>  {

    /**
     * Controls only the memory cache; it defaults to false, so the memory cache is skipped unless
     * this is set.
     */
    public boolean cacheEnabled;
    public boolean noAnimation;
    public Transformation<Bitmap> transformation;
    public Action<Unit> onFailure;
    public Action<Unit> onStart;
    public Function1<? super T, Unit> onResource;
    /**
     * Defaults to RGB_565, which uses two bytes per pixel against four for ARGB_8888.
     */
    public BitmapFormat pixelFormat = BitmapFormat.RGB_565;

    public Size overrideSize;
    public boolean allowHardware = true;
    /**
     * Whether a loaded image fades in (200 ms) over what the view showed before.
     */
    public boolean crossFade;

    public enum BitmapFormat {
        RGB_565, ARGB_8888
    }

    public RequestOptions buildOptions() {
        RequestOptions requestOptions = new RequestOptions();
        if (transformation != null) {
            requestOptions.transform(transformation);
        }
        if (overrideSize != null) {
            requestOptions.override(overrideSize.width, overrideSize.height);
        }
        // Only RGB_565 maps to PREFER_RGB_565; ARGB_8888 maps to PREFER_ARGB_8888.
        DecodeFormat format = pixelFormat == BitmapFormat.RGB_565 ?
                DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888;
        // The same format is set for both Downsampler bitmaps and GIF frames.
        requestOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
        // The disk cache strategy is AUTOMATIC whatever cacheEnabled says.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions.skipMemoryCache(!this.cacheEnabled);
        if (this.noAnimation) {
            requestOptions.dontAnimate();
        }
        return requestOptions;
    }

    /**
     * Final entry point; subclasses customise the result through buildOptions.
     */
    public final RequestOptions build() {
        return buildOptions();
    }

    /**
     * Returns crossFade; noAnimation is read separately by buildOptions.
     */
    public final boolean getAnimate() {
        return crossFade;
    }

    public final Transformation<Bitmap> getTransformer() {
        return transformation;
    }

    public final void setTransformer(Transformation<Bitmap> transformer) {
        this.transformation = transformer;
    }

    /**
     * A Glide listener that reports a failed load to onFailure and a ready resource to onResource;
     * it returns false, so the target still shows the result.
     */
    public final RequestListener<T> getListener() {
        // A new listener is created on each call, and it holds a reference to this options object.
        return new RequestListener<T>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
                if (onFailure != null) {
                    onFailure.invoke();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
                if (onResource != null) {
                    onResource.invoke(resource);
                }
                return false;
            }
        };
    }
}
