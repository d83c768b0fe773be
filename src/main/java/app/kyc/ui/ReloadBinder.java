/*
 * A shared function that finishes the activity of the ProfileRiskFormFragment passed to it and
 * returns Unit; any other argument type fails the cast.
 */
package app.kyc.ui;

import base.BaseFragment;
import kotlin.Unit;

public final class ReloadBinder extends kotlin.jvm.internal.Lambda<Unit> implements kotlin.jvm.functions.Function1<Object, Unit> {
    public static final ReloadBinder INSTANCE = new ReloadBinder();
    /** The shared instance under the name Kotlin callers use. */
    public static final ReloadBinder instance = INSTANCE;

    public ReloadBinder() {
        super(1);
    }

    @Override
    public Unit invoke(Object obj) {
        BaseFragment profileRiskFormFragment = (ProfileRiskFormFragment) obj;
        profileRiskFormFragment.finishActivity();
        return Unit.INSTANCE;
    }
}
