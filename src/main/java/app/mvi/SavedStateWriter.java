/*
 * Coroutine body that persists one value under a key through the configured state saver. create
 * copies the key and value into a new instance for each start. invokeSuspend does the write in one
 * step, with no suspension point, on whatever dispatcher it was launched with.
 */
package app.mvi;

import kotlinx.coroutines.CoroutineScope;

import app.provider.StateSaverProvider;
import persistence.ConfiguratorHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util.CacheKeys;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.DpUtils;

@DebugMetadata(
        c = "com.rensavan.android.lib.sux.MviFragment$writeSavedStateToDb$1$1",
        f = "MviFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SavedStateWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final Object value;

    public SavedStateWriter(String key, Object value, Continuation<? super SavedStateWriter> completion) {
        super(2, (Continuation) completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation completion) {
        return ((SavedStateWriter) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Create's own "value" parameter is the scope argument and has nothing to do with the
        // saved value, hence this.value.
        return (Continuation<Unit>) (Continuation) new SavedStateWriter(key, this.value, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DpUtils.throwOnFailure(result);
        StateSaverProvider configurator = ConfiguratorHolder.configurator;
        // An unset holder ends here with an UninitializedPropertyAccessException naming
        // "configurator"; the throw null only marks that this path never returns.
        if (configurator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configurator");
            throw null;
        }
        // The storage key comes from CacheKeys.forKey with the "PersistentState_" prefix and the
        // captured key; the value is passed unchanged to the state saver.
        configurator.getStateSaver().save(CacheKeys.forKey("PersistentState_", key), value);
        return Unit.INSTANCE;
    }
}
