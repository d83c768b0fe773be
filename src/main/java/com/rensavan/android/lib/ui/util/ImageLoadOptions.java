package com.rensavan.android.lib.ui.util;

import android.graphics.Bitmap;

import cache.CacheStrategy;

import com.bumptech.glide.load.DecodeFormat;

import app.imageloader.Size;

import decode.DecoderOptions;

import functions.Action;
import functions.ValueAction;

import kotlin.Unit;

import options.FormatOptions;

import request.LoadRequestOptions;

import transforms.ImageTransform;

/**
 * Holder of per-request load settings that buildOptions turns into a LoadRequestOptions; T is the
 * resource type passed to onResource.
 */
public abstract class ImageLoadOptions<T>  {

    public boolean cacheEnabled;
    public boolean noAnimation;
    public ImageTransform<Bitmap> transformation;
    public Action<Unit> onFailure;
    public Action<Unit> onStart;
    public ValueAction<? super T, Unit> onResource;
    /**
     * Defaults to RGB_565, so transparency is only kept when ARGB_8888 is chosen.
     */
    public BitmapFormat pixelFormat = BitmapFormat.RGB_565;

    public Size overrideSize;
    public boolean allowHardware = true;

    public enum BitmapFormat {
        RGB_565, ARGB_8888
    }

    public LoadRequestOptions buildOptions() {
        LoadRequestOptions requestOptions = new LoadRequestOptions();
        if (transformation != null) {
            requestOptions.transform(transformation, true);
        }
        if (overrideSize != null) {
            requestOptions.override(overrideSize.width, overrideSize.height);
        }
        DecodeFormat format = pixelFormat == BitmapFormat.RGB_565 ?
                DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888;
        // The same format is set under both decoder and format option keys so every decode path
        // sees one choice.
        requestOptions.set(DecoderOptions.DECODE_FORMAT, format).set(FormatOptions.DECODE_FORMAT, format);
        requestOptions.diskCacheStrategy(CacheStrategy.STANDARD);
        // Disk caching is always STANDARD; only the memory cache follows cacheEnabled.
        requestOptions.memoryCache(this.cacheEnabled);
        if (this.noAnimation) {
            requestOptions.noAnimation(true);
        }
        return requestOptions;
    }
}
