/*
 * Hands out Glide RequestManagers from suspend functions, making the first request on the main
 * dispatcher and later ones directly on the caller's thread. A shared AtomicBoolean records
 * whether a request has completed. Each getter checks it and either calls Glide.with inline or
 * runs its matching coroutine body through withContext, and that body sets the flag.
 */
package app.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

public final class LazyGlide {
    public static final LazyGlide instance = null;
    /**
     * Set by the coroutine bodies after a successful Glide.with; nothing here resets it.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final Object getGlide(Context context, Continuation<? super RequestManager> continuation) {
        // Concurrent first calls can all see false; each then switches to the main dispatcher and
        // sets the flag again.
        if (!initialized.get()) {
            MainThread mainThread = MainThread.instance;
            return BuildersKt.withContext(MainThread.mainDispatcher, new LazyGlide$getGlide$$inlined$checkAndInitialize$1(null, context), continuation);
        }
        RequestManager with = Glide.with(context);
        Intrinsics.checkNotNullExpressionValue(with, "with(context)");
        return with;
    }

    public static final Object getGlideForView(ImageView imageView, Continuation<? super RequestManager> continuation) {
        if (!initialized.get()) {
            MainThread mainThread = MainThread.instance;
            return BuildersKt.withContext(MainThread.mainDispatcher, new LazyGlide$getGlide$$inlined$checkAndInitialize$2(null, imageView), continuation);
        }
        RequestManager with = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(with, "with(imageView)");
        return with;
    }
}
