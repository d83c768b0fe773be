/*
 * Serves the application's neoBMoneyMapper both as a Function0 result and as a NeoMapper,
 * forwarding both map calls to it.
 */
package app.config3;

import app.bmoney.neo.BmoneyNeoMapper;

import com.quadenex.android.BMoneyApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NeoMapperProvider extends Lambda implements Function0, com.rensavan.android.lib.neo.lib.model.NeoMapper {
    public final BMoneyApplication application;

    public NeoMapperProvider(BMoneyApplication bMoneyApplication) {
        super(0);
        this.application = bMoneyApplication;
    }

    @Override
    public final BmoneyNeoMapper invoke() {
        BmoneyNeoMapper bmoneyNeoMapper = this.application.neoBMoneyMapper;
        if (bmoneyNeoMapper != null) {
            return bmoneyNeoMapper;
        }
        // A null field throws UninitializedPropertyAccessException naming neoBMoneyMapper. Because
        // each map call re-reads the field through invoke, all three methods must run only after
        // the application assigns it.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("neoBMoneyMapper");
        throw null;
    }

    /** As a mapper, the provider maps through the application's mapper. */
    @Override
    public void mapNeoToggle() {
        invoke().mapNeoToggle();
    }

    @Override
    public void mapNeoConfig() {
        invoke().mapNeoConfig();
    }
}
