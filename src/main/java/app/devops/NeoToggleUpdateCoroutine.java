package app.devops;

import com.rensavan.android.lib.core.util.CrashHandlingKt;
import com.rensavan.android.lib.neo.lib.Atman;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;

import kotlin.Unit;

import app.neo.remote.NeoRemoteRepository;

/**
 * Applies a toggle change in memory, saves it, then publishes update and refresh events.
 */
@hk.e_2(c="com.quadenex.android.devops.NeoToggleModifierScreen$Actions$onCheckedChange$1", f="NeoToggleModifierScreen.kt", l={}, m="invokeSuspend")
public final class NeoToggleUpdateCoroutine extends hk.h_2 implements lk.p_2 {
    public final NeoToggle toggle;
    public final boolean enabled;

    public NeoToggleUpdateCoroutine(NeoToggle toggle, boolean enabled, fk.d_2<? super NeoToggleUpdateCoroutine> continuation) {
        super(2, (fk.d_2) continuation);
        this.toggle = toggle;
        this.enabled = enabled;
    }

    @Override
    public final fk.d_2<Unit> m(Object obj, fk.d_2<?> continuation) {
        return (fk.d_2<Unit>) (fk.d_2) new NeoToggleUpdateCoroutine(toggle, enabled, (fk.d_2) continuation);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        // Runs the body on a fresh instance and reports completion right away.
        NeoToggleUpdateCoroutine coroutine = new NeoToggleUpdateCoroutine(this.toggle, enabled, (fk.d_2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        fc.b_2.V(obj);
        // The in-memory toggle changes first, so it holds the new value even when the save below
        // fails.
        toggle.setActive(enabled);
        NeoRemoteRepository neoRemoteRepository = NeoRemoteRepository.instance;
        NeoToggle data = this.toggle;
        rg.f_2.k(data, "data");
        try {
            Atman atman = NeoRemoteRepository.atman;
            // If atman is null, execution never reaches the save.
            if (atman == null) {
                rg.f_2.t("atman");
                throw null;
            }
            atman.getToggleSource().save(data);
        } catch (Exception e) {
            CrashHandlingKt.reportCrash(e, null, null, 3);
        }
        // Update is published before refresh, and both carry the same toggle.
        neoRemoteRepository.publish(NeoRemoteRepository.toggleUpdateEvent, data);
        neoRemoteRepository.publish(NeoRemoteRepository.toggleRefreshEvent, data);
        return Unit.INSTANCE;
    }
}
