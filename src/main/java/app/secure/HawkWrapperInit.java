/*
 * Runs as a coroutine body that builds the encrypted secure store and then releases whoever waits
 * on HawkWrapper.ready. The constructor captures the context and key provider, and create and
 * invoke copy them into a fresh instance. invokeSuspend does all the work in one pass with no
 * suspension points.
 */
package app.secure;

import android.content.Context;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.coroutines.Continuation;

import functions.Action;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import storage.HawkBuilder;
import storage.SecureStore;

import store.StoreFacade;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.DpUtils;

import validation.Checks;

@DebugMetadata(c = "com.rensavan.android.lib.core.secure.HawkWrapper$init$1", f = "HawkWrapper.kt", l = {}, m = "invokeSuspend")
public final class HawkWrapperInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Action<String> $keyProvider;

    public HawkWrapperInit(Context context, Action<String> action, Continuation<? super HawkWrapperInit> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$keyProvider = action;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HawkWrapperInit(this.$context, this.$keyProvider, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is not used; the body runs on the caller's thread before Unit is
        // returned.
        HawkWrapperInit init = new HawkWrapperInit(this.$context, this.$keyProvider, (Continuation) continuation);
        init.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DpUtils.throwOnFailure(obj);
        Context context = this.$context;
        Checks.checkNotNull(context, "context");
        // Clearing the facade first means code that reads it during the rebuild sees null rather
        // than the previous store.
        SecureStore.facade = null;
        HawkBuilder hawkBuilder = new HawkBuilder(context);
        hawkBuilder.encryption = new AesStringCipher(this.$context, $keyProvider.invoke());
        // The facade is published before the deferred completes, so waiters resumed by it find the
        // new store already in place.
        SecureStore.facade = new StoreFacade(hawkBuilder);
        CompletableDeferred<Boolean> deferred = HawkWrapper.ready;
        if (deferred != null) {
            deferred.complete(Boolean.TRUE);
        }
        HawkWrapper.ready = null;
        return Unit.INSTANCE;
    }
}
