/*
 * Coroutine body that LazyGlide.getGlide runs on the main dispatcher while Glide has not yet been
 * initialized for a Context request. It obtains a RequestManager with Glide.with, sets
 * LazyGlide.initialized so later calls skip the dispatcher switch, and returns the manager as the
 * coroutine result. create builds a fresh instance around the same captured context for a new
 * continuation, and invoke runs the same steps directly.
 */
package app.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.DpUtils;

@DebugMetadata(c = "com.rensavan.android.lib.ui.util.LazyGlide$getGlide$$inlined$checkAndInitialize$1", f = "ImageLoader.kt", l = {}, m = "invokeSuspend")
public final class LazyGlide$getGlide$$inlined$checkAndInitialize$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Context handed to Glide.with; captured at construction and carried into each copy made by
    // create.
    public final Context context;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Context context = this.context;
        new LazyGlide$getGlide$$inlined$checkAndInitialize$1(continuation, context);
        DpUtils.throwOnFailure(Unit.INSTANCE);
        RequestManager with = Glide.with(context);
        Intrinsics.checkNotNullExpressionValue(with, "with(context)");
        // Set only after Glide.with has returned, so if that call throws the flag stays false and
        // the next request takes the main-thread path again.
        LazyGlide.initialized.set(true);
        return with;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DpUtils.throwOnFailure(obj);
        RequestManager with = Glide.with(this.context);
        Intrinsics.checkNotNullExpressionValue(with, "with(context)");
        LazyGlide.initialized.set(true);
        return with;
    }

    public LazyGlide$getGlide$$inlined$checkAndInitialize$1(Continuation continuation, Context context) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LazyGlide$getGlide$$inlined$checkAndInitialize$1((Continuation) continuation, this.context);
    }
}
