/*
 * Coroutine body that sets a NeoToggle's active flag, saves the toggle through the repository's
 * toggle source and then publishes it on two repository events. The toggle and flag are captured
 * at construction and copied into each instance built by create or invoke. A failed save is
 * reported but does not stop the events, so listeners hear of the change even when it was not
 * stored. In both cases the in-memory toggle already holds the new flag.
 */
package app.devops;

import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.neo.lib.Atman;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import kotlin.Unit;

import app.neo.remote.NeoRemoteRepository;

@kotlin.coroutines.jvm.internal.DebugMetadata(c="com.quadenex.android.devops.NeoToggleModifierScreen$Actions$onCheckedChange$1", f="NeoToggleModifierScreen.kt", l={}, m="invokeSuspend")
public final class NeoToggleUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NeoToggle toggle;
    // The value written with setActive; the same value goes to every copy of this coroutine.
    public final boolean enabled;

    public NeoToggleUpdateCoroutine(NeoToggle toggle, boolean enabled, kotlin.coroutines.Continuation<? super NeoToggleUpdateCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.toggle = toggle;
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new NeoToggleUpdateCoroutine(toggle, enabled, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the body on a fresh instance and reports completion right away.
        NeoToggleUpdateCoroutine coroutine = new NeoToggleUpdateCoroutine(this.toggle, enabled, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value, so nothing is changed on a failed
        // start.
        kotlin.ResultKt.throwOnFailure(obj);
        // The toggle is changed in memory first, so what is saved and what is published both carry
        // the new flag.
        toggle.setActive(enabled);
        NeoRemoteRepository neoRemoteRepository = NeoRemoteRepository.instance;
        NeoToggle data = this.toggle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        try {
            Atman atman = NeoRemoteRepository.atman;
            // An unset source throws an uninitialized-property exception, which the catch below
            // reports like any other save failure.
            if (atman == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("atman");
                throw null;
            }
            atman.getToggleSource().save(data);
        } catch (Exception e) {
            // Reporting replaces propagation, so execution always continues to the publish calls.
            CrashHandlingKt.reportCrash(e, null, null, 3);
        }
        // The update event is sent before the refresh event, and both carry the same toggle
        // object.
        neoRemoteRepository.publish(NeoRemoteRepository.toggleUpdateEvent, data);
        neoRemoteRepository.publish(NeoRemoteRepository.toggleRefreshEvent, data);
        return Unit.INSTANCE;
    }
}
