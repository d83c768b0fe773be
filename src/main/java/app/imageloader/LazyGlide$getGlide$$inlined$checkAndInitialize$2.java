/*
 * Coroutine body that LazyGlide.getGlideForView runs on the main dispatcher while Glide has not
 * yet been initialized, binding the RequestManager to an ImageView rather than a Context. Like the
 * Context variant, it calls Glide.with, sets the shared LazyGlide.initialized flag and returns the
 * manager as its result. create rebuilds it around the same view for a new continuation, and
 * invoke runs those steps directly.
 */
package app.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.DpUtils;

@DebugMetadata(c = "com.rensavan.android.lib.ui.util.LazyGlide$getGlide$$inlined$checkAndInitialize$2", f = "ImageLoader.kt", l = {}, m = "invokeSuspend")
public final class LazyGlide$getGlide$$inlined$checkAndInitialize$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // View passed to Glide.with, so the returned manager is tied to whatever hosts this view
    // rather than to an application context.
    public final ImageView imageView;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ImageView imageView = this.imageView;
        new LazyGlide$getGlide$$inlined$checkAndInitialize$2(continuation, imageView);
        DpUtils.throwOnFailure(Unit.INSTANCE);
        RequestManager with = Glide.with(imageView);
        Intrinsics.checkNotNullExpressionValue(with, "with(imageView)");
        LazyGlide.initialized.set(true);
        return with;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DpUtils.throwOnFailure(obj);
        RequestManager with = Glide.with(this.imageView);
        Intrinsics.checkNotNullExpressionValue(with, "with(imageView)");
        // Shares the flag with the Context variant, so initializing through either path lets both
        // getters skip the main-thread switch afterwards.
        LazyGlide.initialized.set(true);
        return with;
    }

    public LazyGlide$getGlide$$inlined$checkAndInitialize$2(Continuation continuation, ImageView imageView) {
        super(2, continuation);
        this.imageView = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LazyGlide$getGlide$$inlined$checkAndInitialize$2((Continuation) continuation, this.imageView);
    }
}
